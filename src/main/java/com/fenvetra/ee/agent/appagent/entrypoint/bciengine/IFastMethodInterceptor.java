package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

/**
 * Interceptor called directly from instrumented code with the execution's parts
 * (no environment object); the probe id tells which probe fired.
 */
public interface IFastMethodInterceptor {
    Object onMethodBegin(Object invokedObject, String className, String methodName, Object[] paramValues, int probeId);

    void onMethodEnd(Object state, Object invokedObject, String className, String methodName, Object[] paramValues,
                     Throwable thrown, Object returnValue, int probeId);
}
