/*
 * Each interceptor instance keeps a per-thread depth count around its own begin and end callbacks,
 * so instrumented code reached from inside a callback on the same thread is not tracked. A begin
 * call made while the count is above zero returns the NOT_TRACKED marker, and the matching end
 * call sees that marker and returns without work. Parameters and return values reach the tracked
 * callbacks only when the shouldPass checks allow it; otherwise the callbacks get null.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.AFastMethodInterceptor;

/**
 * Base of the agent's fast interceptors. Calls that arrive while the same interceptor is already
 * running on the thread (instrumented code called from the interceptor itself) are not tracked:
 * they get no begin and no end.
 */
public abstract class AbstractInterceptor extends AFastMethodInterceptor {
    /**
     * Compared by identity in onMethodEnd; being private, no state returned by a subclass can
     * equal it.
     */
    private static final Object NOT_TRACKED = new Object();
    /**
     * A one-element array lets the count change in place without calling set on the ThreadLocal
     * again; each interceptor instance has its own count for each thread.
     */
    private final ThreadLocal<int[]> depth = new ThreadLocal<int[]>() {
        @Override
        protected int[] initialValue() {
            return new int[1];
        }
    };

    public abstract Object onMethodBeginTracked(Object invokedObject, String className, String methodName,
                                                Object[] paramValues, int probeId);

    public abstract void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName,
                                            Object[] paramValues, Throwable thrown, Object returnValue, int probeId);

    public final Object onMethodBegin(Object invokedObject, String className, String methodName, Object[] paramValues,
                                      int probeId) {
        int[] d = depth.get();
        // Above zero only while this thread is already inside this interceptor's begin or end
        // callback.
        if (d[0] > 0) {
            return NOT_TRACKED;
        }
        d[0]++;
        try {
            return onMethodBeginTracked(invokedObject, className, methodName,
                    shouldPassParamsToOnMethodBegin() ? paramValues : null, probeId);
        } finally {
            // Done in finally so the count drops even when the callback throws; if it stayed up,
            // every later call on this thread would go untracked.
            d[0]--;
        }
    }

    public final void onMethodEnd(Object state, Object invokedObject, String className, String methodName,
                                  Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        if (state == NOT_TRACKED || !shouldCallOnMethodEnd()) {
            return;
        }
        int[] d = depth.get();
        if (d[0] > 0) {
            return;
        }
        d[0]++;
        try {
            onMethodEndTracked(state, invokedObject, className, methodName, paramValues, thrown,
                    shouldPassReturnValueToOnMethodEnd() ? returnValue : null, probeId);
        } finally {
            d[0]--;
        }
    }
}
