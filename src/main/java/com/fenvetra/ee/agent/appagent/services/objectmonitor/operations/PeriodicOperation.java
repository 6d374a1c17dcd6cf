package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

/**
 * A requested operation run once per interval (a thread dump operation): started once its first run
 * was counted, done once the count of runs it asked for is reached (then its results are collected).
 */
public class PeriodicOperation extends MonitorOperation {

    public PeriodicOperation(OperationInfo.OperationType type, long id, int count) {
        super(type, id, count);
    }

    public boolean isStarted() {
        return getCount() > 0;
    }

    public boolean isDone() {
        return isCompleted();
    }

    public void setDone(boolean done) {
        setCompleted(done);
    }
}
