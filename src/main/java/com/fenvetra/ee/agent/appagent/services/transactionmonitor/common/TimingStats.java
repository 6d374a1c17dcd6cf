package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Timing statistics of one exit point within a transaction: number of calls, number of errors,
 * call depth and accumulated total.
 */
public class TimingStats {
    private int count;
    private int errorCount;
    private int depth;
    private long total;
    private long waitTime;

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void incrementCount() {
        this.count++;
    }

    public int getErrorCount() {
        return this.errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void incrementErrorCount() {
        this.errorCount++;
    }

    public int getDepth() {
        return this.depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public long getTotal() {
        return this.total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /** Time spent waiting for the called tier, in milliseconds. */
    public long getWaitTime() {
        return this.waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }
}
