package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.instrumentation.sdk.IRuleAppliable;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;

/**
 * A probe built from a rule of an SDK plugin (entry, info point, data collector): the class/method
 * rule, the interceptor class, the optional mid-method rule, and the plugin the rule came from, which
 * the interceptor calls when the probe fires.
 */
public class JavaMethodInterceptorSpec extends BciProbeHandle {
    private final Object midMethodRule;
    private final IRuleAppliable ruleAppliable;

    public JavaMethodInterceptorSpec(ClassMatchRule matchRule, Class interceptorClass, Object midMethodRule,
                                     IRuleAppliable ruleAppliable) {
        super(matchRule, interceptorClass);
        this.midMethodRule = midMethodRule;
        this.ruleAppliable = ruleAppliable;
    }

    /** The SDK plugin the rule came from. */
    public IRuleAppliable getRuleAppliable() {
        return ruleAppliable;
    }
}
