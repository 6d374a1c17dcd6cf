package com.fenvetra.ee.util.javaspecific.scheduler;

import com.fenvetra.ee.util.collections.bounded.BoundsPolicy;
import com.fenvetra.ee.util.collections.bounded.OverflowHandler;

import java.util.concurrent.ThreadFactory;

class ThrottledScheduledExecutor extends InstrumentedScheduledExecutor {

    /**
     * Creates a new <tt>ThrottledScheduledExecutor</tt> with the given
     * core pool size.
     * @param corePoolSize the core pool size.
     */
    public ThrottledScheduledExecutor(int corePoolSize) {
        super(corePoolSize);
    }

    /**
     * Creates a new <tt>ThrottledScheduledExecutor</tt> with the given
     * core pool size and thread factory.
     * @param corePoolSize the core pool size.
     * @param threadFactory the factory to use when the executor
     * creates a new thread.
     */
    public ThrottledScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }

    /**
     * Creates a new <tt>ThrottledScheduledExecutor</tt> with the given
     * core pool size, thread factory and queue limits.
     * @param corePoolSize the core pool size.
     * @param threadFactory the factory to use when the executor
     * creates a new thread.
     */
    public ThrottledScheduledExecutor(int corePoolSize, int queueCapacity, BoundsPolicy boundsPolicy, OverflowHandler overflowHandler, ThreadFactory threadFactory) {
        super(corePoolSize, queueCapacity, boundsPolicy, overflowHandler, threadFactory);
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        while (identityNames.getDelay() > 0) {
            try {
                Thread.sleep(identityNames.getDelay());
            } catch (InterruptedException e) {
                e.printStackTrace();// Continue
            }
        }
        if (TaskTracer.enabled)
            TaskTracer.trace(r);
        super.beforeExecute(t, r);
    }

}
