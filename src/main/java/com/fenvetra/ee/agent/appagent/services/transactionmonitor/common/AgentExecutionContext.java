package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;

/**
 * One intercepted method invocation as the POJO match rules and naming strategies see it: the invoked
 * object, its class, the method and its arguments. Instances are kept per thread on the interception
 * state and taken up again for each invocation.
 */
public class AgentExecutionContext implements SwitchableRule {

    private MethodExecutionEnvironment environment;
    private boolean enabled = true;

    public AgentExecutionContext() {
    }

    /** Takes up the given invocation and returns this context. */
    public AgentExecutionContext forInvocation(Object invokedObject, String className, String methodName,
            Object[] params) {
        this.environment = new MethodExecutionEnvironment(invokedObject, className, methodName, params);
        this.enabled = true;
        return this;
    }

    public MethodExecutionEnvironment getMethodExecutionEnvironment() {
        return environment;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return String.valueOf(environment);
    }
}
