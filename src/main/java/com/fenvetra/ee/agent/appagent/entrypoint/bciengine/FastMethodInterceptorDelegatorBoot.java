/*
 * Static entry points that instrumented code calls at a method's start and end, looking the
 * interceptor up by id in FastInterceptorClassRegistryBoot on every call. Begin returns the
 * interceptor's result, or null when it is skipped or fails. Both end variants funnel into one
 * private method that forwards the state argument untouched, with the thrown exception or the
 * return value set and null for the other.
 */
package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

/**
 * Called from instrumented code: finds the fast interceptor by id and runs it,
 * unless interception is disabled; an interceptor's failure never reaches the application.
 */
public class FastMethodInterceptorDelegatorBoot {
    public static Object safeOnMethodBegin(int interceptorId, int probeId, Object invokedObject, String className,
                                           String methodName, Object[] paramValues) {
        // Checked before the registry lookup, so a disabled agent does no array read and simply
        // returns null.
        if (BaseMethodInterceptorDelegatorBoot.isDisabled()) {
            return null;
        }
        IFastMethodInterceptor interceptor = FastInterceptorClassRegistryBoot.getFastInterceptorInstance(interceptorId);
        // The registry yields null for an unbound id or one outside its array, so the probe is
        // skipped without error.
        if (interceptor == null) {
            return null;
        }
        try {
            return interceptor.onMethodBegin(invokedObject, className, methodName, paramValues, probeId);
        } catch (Throwable t) {
            BaseMethodInterceptorDelegatorBoot.reportFailure(t);
            return null;
        }
    }

    public static void safeOnMethodEndNormal(int interceptorId, int probeId, Object invokedObject, String className,
                                             String methodName, Object[] paramValues, Object state, Object returnValue) {
        end(interceptorId, probeId, invokedObject, className, methodName, paramValues, state, null, returnValue);
    }

    public static void safeOnMethodEndException(int interceptorId, int probeId, Object invokedObject, String className,
                                                String methodName, Object[] paramValues, Object state, Throwable thrown) {
        end(interceptorId, probeId, invokedObject, className, methodName, paramValues, state, thrown, null);
    }

    private static void end(int interceptorId, int probeId, Object invokedObject, String className, String methodName,
                            Object[] paramValues, Object state, Throwable thrown, Object returnValue) {
        if (BaseMethodInterceptorDelegatorBoot.isDisabled()) {
            return;
        }
        IFastMethodInterceptor interceptor = FastInterceptorClassRegistryBoot.getFastInterceptorInstance(interceptorId);
        if (interceptor == null) {
            return;
        }
        try {
            interceptor.onMethodEnd(state, invokedObject, className, methodName, paramValues, thrown, returnValue, probeId);
        } catch (Throwable t) {
            BaseMethodInterceptorDelegatorBoot.reportFailure(t);
        }
    }
}
