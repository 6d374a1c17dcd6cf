/*
 * Bundles counters for one collection window: two flags, long counts of samples, errors, waits,
 * locks and executions, total and maximum wait time, a double average wait time, the window length
 * and a per-name map of wait counts. Every value is stored exactly as set, and nothing here
 * accumulates or derives one field from another.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import java.util.HashMap;

import com.appdynamics.InstrumentationHint;

@InstrumentationHint(enabled = true)
public class DBStatistics {
    private boolean collecting;
    private boolean sampled;
    private long sampleCount;
    private long errorCount;
    private long waitCount;
    private long lockCount;
    private long executionCount;
    private long totalWaitTime;
    private long maxWaitTime;
    /**
     * Kept as its own field rather than computed from totalWaitTime and waitCount, so a caller
     * that changes either must set this too. Guarding a division by a waitCount of zero is left to
     * that caller.
     */
    private double averageWaitTime;
    private long timeWindow;
    /**
     * Unlike the scalar fields, this map starts null because the constructor does not create it,
     * so getWaitCounts returns null until setWaitCounts is called.
     */
    private HashMap<String, Long> waitCounts;

    public DBStatistics() {
    }

    public boolean isCollecting() {
        return collecting;
    }

    public void setCollecting(boolean collecting) {
        this.collecting = collecting;
    }

    public long getSampleCount() {
        return sampleCount;
    }

    public void setSampleCount(long sampleCount) {
        this.sampleCount = sampleCount;
    }

    public long getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(long errorCount) {
        this.errorCount = errorCount;
    }

    public long getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(long waitCount) {
        this.waitCount = waitCount;
    }

    public long getLockCount() {
        return lockCount;
    }

    public void setLockCount(long lockCount) {
        this.lockCount = lockCount;
    }

    public long getTotalWaitTime() {
        return totalWaitTime;
    }

    public void setTotalWaitTime(long totalWaitTime) {
        this.totalWaitTime = totalWaitTime;
    }

    public long getMaxWaitTime() {
        return maxWaitTime;
    }

    public void setMaxWaitTime(long maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
    }

    public long getExecutionCount() {
        return executionCount;
    }

    public void setExecutionCount(long executionCount) {
        this.executionCount = executionCount;
    }

    public double getAverageWaitTime() {
        return averageWaitTime;
    }

    public void setAverageWaitTime(double averageWaitTime) {
        this.averageWaitTime = averageWaitTime;
    }

    public long getTimeWindow() {
        return timeWindow;
    }

    public void setTimeWindow(long timeWindow) {
        this.timeWindow = timeWindow;
    }

    public HashMap<String, Long> getWaitCounts() {
        return waitCounts;
    }

    public void setWaitCounts(HashMap<String, Long> waitCounts) {
        this.waitCounts = waitCounts;
    }

    public boolean isSampled() {
        return sampled;
    }

    public void setSampled(boolean sampled) {
        this.sampled = sampled;
    }
}
