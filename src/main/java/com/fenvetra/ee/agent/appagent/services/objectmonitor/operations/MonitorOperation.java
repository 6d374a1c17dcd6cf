package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

import com.fenvetra.classpath.util.Clock;

/**
 * An operation that repeats a task up to a maximum count (e.g. one thread dump per interval)
 * and is completed once the count is reached. It is the record of the requested operation
 * (id, kind, the GUIDs of the request), its duration being the count.
 */
public class MonitorOperation extends OperationRecord {
    private final int maxCount;
    private int count;

    public MonitorOperation(OperationInfo.OperationType type, long id, int maxCount) {
        super(id, Clock.now(), maxCount, type, id);
        this.maxCount = maxCount;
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
}
