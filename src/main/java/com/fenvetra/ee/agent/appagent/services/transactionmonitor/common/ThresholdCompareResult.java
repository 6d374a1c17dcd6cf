package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * The outcome of comparing a transaction's response time with its thresholds.
 */
public final class ThresholdCompareResult {
    private ThresholdCompareResult() {
    }

    /** Where the response time falls relative to the thresholds. */
    public enum Result {
        BELOW_THRESHOLD,
        SLOW,
        EXTREMELY_SLOW,
        STALL,
        ABANDONED
    }
}
