/*
 * Holds one hot spot interceptor, set by bindInterceptor, and forwards begin and end calls to it
 * with null for the parameter values and the return value. Calls are skipped while none is bound
 * or the shared disabled check holds, and any Throwable from the interceptor is reported rather
 * than thrown into the application.
 */
package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

/**
 * Holds the bound hot spot interceptor and calls it from the methods instrumented for hot spots.
 */
public class HotspotInterceptorDelegatorBoot {
    private static volatile IHotspotInterceptor interceptor;

    public static void bindInterceptor(IHotspotInterceptor bound) {
        interceptor = bound;
    }

    public static IHotspotInterceptor getInterceptor() {
        return interceptor;
    }

    public static Object onMethodBegin(Object invokedObject, String className, String methodName, int probeId) {
        // Read once so the null check and the call use the same interceptor even if it is rebound
        // meanwhile.
        IHotspotInterceptor i = interceptor;
        if (i == null || BaseMethodInterceptorDelegatorBoot.isDisabled()) {
            return null;
        }
        try {
            return i.onMethodBegin(invokedObject, className, methodName, null, probeId);
        } catch (Throwable t) {
            BaseMethodInterceptorDelegatorBoot.reportFailure(t);
            return null;
        }
    }

    public static void onMethodEnd(Object state, Object invokedObject, String className, String methodName,
                                   Throwable thrown, int probeId) {
        IHotspotInterceptor i = interceptor;
        if (i == null || BaseMethodInterceptorDelegatorBoot.isDisabled()) {
            return;
        }
        try {
            i.onMethodEnd(state, invokedObject, className, methodName, null, thrown, null, probeId);
        } catch (Throwable t) {
            BaseMethodInterceptorDelegatorBoot.reportFailure(t);
        }
    }
}
