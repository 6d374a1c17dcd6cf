package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * A probe registered for a configured interception (its payload is the configuration
 * the interceptor reads).
 */
public class InterceptionRule extends BciProbeHandle {
    public InterceptionRule(ClassMatchRule matchRule, Class interceptorClass) {
        super(matchRule, interceptorClass);
    }
}
