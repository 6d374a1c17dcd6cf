package com.fenvetra.ee.agent.appagent.services;

/**
 * Captures the agent log lines of one transaction on the thread that holds it: while active, the
 * transaction monitor starts the capture when a logged transaction starts and finishes it with the
 * thread and the time window of the transaction when it ends.
 */
public class TransactionLogCapture {
    private volatile boolean active;
    private Object transaction;
    private long threadId;
    private long startTime;
    private long endTime;

    public boolean isActive() {
        return this.active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public void start(final Object transaction) {
        this.transaction = transaction;
        this.threadId = 0L;
        this.startTime = 0L;
        this.endTime = 0L;
    }

    public void finish(final long threadId, final long startTime, final long endTime) {
        this.threadId = threadId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.transaction = null;
    }

    /** The transaction being captured, or null when none is. */
    public Object getTransaction() {
        return this.transaction;
    }

    public long getThreadId() {
        return this.threadId;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }
}
