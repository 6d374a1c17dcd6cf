package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.AFastMethodInterceptor;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The fast interceptor instances, by interceptor id, as instrumented code finds them,
 * plus the switches the fast interceptors read.
 */
public class FastInterceptorClassRegistryBoot {
    /** Ids below this are the fixed ids of the known interceptors; later ids are handed out here. */
    public static final int FIRST_DYNAMIC_ID = 128;
    private static final AtomicInteger nextDynamicId = new AtomicInteger(FIRST_DYNAMIC_ID);
    private static volatile AFastMethodInterceptor[] interceptors = new AFastMethodInterceptor[FIRST_DYNAMIC_ID * 2];
    private static volatile boolean disableCollectionCaptureInstrumentation = true;
    private static final AtomicInteger activityTracesRunning = new AtomicInteger();

    private static final int activityProducerInProcessCorrelationInterceptorId = allocateInterceptorId();
    private static final int activityProducerOutgoingCorrelationInterceptorId = allocateInterceptorId();
    private static final int activityProducerMultiExitInterceptorId = allocateInterceptorId();
    private static final int activityProcessingLoopInterceptorId = allocateInterceptorId();

    public static int allocateInterceptorId() {
        return nextDynamicId.getAndIncrement();
    }

    /** Binds the interceptor under its own id; a later binding under the same id replaces it. */
    public static synchronized void bindFastInterceptorInstance(AFastMethodInterceptor interceptor) {
        int id = interceptor.getInterceptorId();
        if (id < 0) {
            throw new IllegalArgumentException(interceptor.getClass().getName());
        }
        AFastMethodInterceptor[] current = interceptors;
        if (id >= current.length) {
            AFastMethodInterceptor[] grown = new AFastMethodInterceptor[Math.max(id + 1, current.length * 2)];
            System.arraycopy(current, 0, grown, 0, current.length);
            current = grown;
        } else {
            current = current.clone();
        }
        current[id] = interceptor;
        interceptors = current;
    }

    /** @return the interceptor bound under the id, or null */
    public static AFastMethodInterceptor getFastInterceptorInstance(int id) {
        AFastMethodInterceptor[] current = interceptors;
        return id >= 0 && id < current.length ? current[id] : null;
    }

    public static void setDisableCollectionCaptureInstrumentation(boolean disable) {
        disableCollectionCaptureInstrumentation = disable;
    }

    public static boolean isCollectionCaptureInstrumentationDisabled() {
        return disableCollectionCaptureInstrumentation;
    }

    public static int getActivityProducerInProcessCorrelationInterceptorId() {
        return activityProducerInProcessCorrelationInterceptorId;
    }

    public static int getActivityProducerOutgoingCorrelationInterceptorId() {
        return activityProducerOutgoingCorrelationInterceptorId;
    }

    public static int getActivityProducerMultiExitInterceptorId() {
        return activityProducerMultiExitInterceptorId;
    }

    public static int getActivityProcessingLoopInterceptorId() {
        return activityProcessingLoopInterceptorId;
    }

    /** Counts the activity traces running; the activity interceptors only act while some run. */
    public static void incrementActivityTracesThatAreRunning(int delta) {
        activityTracesRunning.addAndGet(delta);
    }
}
