package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.IFastMethodInterceptor;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;

/**
 * An interceptor bound under an id in the fast interceptor registry and called directly from
 * instrumented code. Called through an environment, it runs the same begin/end code.
 */
public abstract class AFastMethodInterceptor extends AMethodInterceptor implements IFastMethodInterceptor {
    /** The id the interceptor is bound under. */
    public abstract int getInterceptorId();

    public boolean shouldPassParamsToOnMethodBegin() {
        return true;
    }

    public boolean shouldCallOnMethodEnd() {
        return true;
    }

    public boolean shouldPassReturnValueToOnMethodEnd() {
        return true;
    }

    public String getDescription() {
        return getName();
    }

    @Override
    public void onMethodBegin(MethodExecutionEnvironment env) {
        env.setState(onMethodBegin(env.getInvokedObject(), env.getClassName(), env.getMethodName(),
                shouldPassParamsToOnMethodBegin() ? env.getParamValues() : null, getInterceptorId()));
    }

    @Override
    public void onMethodEnd(MethodExecutionEnvironment env) {
        if (shouldCallOnMethodEnd()) {
            onMethodEnd(env.getState(), env.getInvokedObject(), env.getClassName(), env.getMethodName(),
                    env.getParamValues(), env.getThrownException(),
                    shouldPassReturnValueToOnMethodEnd() ? env.getReturnValue() : null, getInterceptorId());
        }
    }
}
