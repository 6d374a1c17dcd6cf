package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

/**
 * Base of the interceptors that run at the start and end of instrumented methods
 * and see each execution as a {@link MethodExecutionEnvironment}.
 */
public abstract class AMethodInterceptor {
    public abstract void onMethodBegin(MethodExecutionEnvironment env);

    public abstract void onMethodEnd(MethodExecutionEnvironment env);

    public abstract String getName();

    public abstract String getDescription();
}
