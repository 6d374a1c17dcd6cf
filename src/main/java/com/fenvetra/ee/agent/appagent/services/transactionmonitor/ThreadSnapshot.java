package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.IRequestContext;

/**
 * The thread a tracked transaction started on, when it started and the request context it had then;
 * the monitor engine keeps one per tracked transaction so a stalled or leaked one can be cleaned up.
 */
public class ThreadSnapshot {
    private final Thread thread;
    private final long timestamp;
    private final IRequestContext requestContext;

    public ThreadSnapshot(final Thread thread, final long timestamp, final IRequestContext requestContext) {
        this.thread = thread;
        this.timestamp = timestamp;
        this.requestContext = requestContext;
    }

    public Thread getThread() {
        return this.thread;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public IRequestContext getRequestContext() {
        return this.requestContext;
    }
}
