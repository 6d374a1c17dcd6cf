package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * A probe on configured methods (see {@link MethodMatchCriteria}).
 */
public class MethodInterceptionRule extends BciProbeHandle {
    public MethodInterceptionRule(ClassMatchRule matchRule, Class interceptorClass) {
        super(matchRule, interceptorClass);
    }
}
