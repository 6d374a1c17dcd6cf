package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * A probe whose interceptor is a method interceptor class.
 */
public class MethodInterceptorRule extends BciProbeHandle {
    public MethodInterceptorRule(ClassMatchRule matchRule, Class interceptorClass) {
        super(matchRule, interceptorClass);
    }
}
