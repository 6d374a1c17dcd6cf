package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * One wait of a call graph element for a lock: the lock, the thread that owned it, where the waiting thread stood
 * and when the wait started and ended. The end time stays negative while the wait is still open.
 */
public class ContentionInfo implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private String lockName;
    private String threadOwner;
    private String className;
    private String methodName;
    private int lineNumber;
    private long startTime;
    private long endTime = -1L;

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public String getThreadOwner() {
        return threadOwner;
    }

    public void setThreadOwner(String threadOwner) {
        this.threadOwner = threadOwner;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return lockName + " owned by " + threadOwner + " at " + className + "." + methodName + ":" + lineNumber + " ["
                + startTime + ", " + endTime + "]";
    }
}
