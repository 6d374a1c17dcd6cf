package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

/**
 * An operation that repeats a task up to a maximum count (e.g. one thread dump per interval)
 * and is completed once the count is reached.
 */
public class MonitorOperation {
    private final long id;
    private final int maxCount;
    private int count;
    private volatile boolean completed;

    public MonitorOperation(long id, int maxCount) {
        this.id = id;
        this.maxCount = maxCount;
    }

    public long getId() {
        return id;
    }

    public synchronized void incrementCount() {
        count++;
    }

    public synchronized int getCount() {
        return count;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
