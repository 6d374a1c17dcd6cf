/*
 * Keeps, for each valid rule index, an open flag and a success count and a failure count, each
 * created lazily on first use. isAllowed turns the two counts into a smoothed failure ratio and
 * compares it with a fixed threshold. Indexes outside 1..MAX_INDEX are ignored by the writers, and
 * the readers answer with sentinel values. onStart drops every holder, so all counts start again
 * from zero.
 */
package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import com.fenvetra.ee.util.javaspecific.AtomicBooleanHolder;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.util.org.apache.log4j.Level;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Collects success and failure counts per rule index.
 */
class RateLimitGuard extends BaseSafetyGuard {
    private static final Logger LOGGER = Logger.getLogger("");
    /**
     * Added to the success count in the ratio's denominator, so a few early failures cannot push
     * the ratio to the threshold on their own.
     */
    public static final short SMOOTHING_FACTOR = 50;

    /**
     * Sized 1 + MAX_INDEX so that index MAX_INDEX is a legal slot; slot 0 is never touched by the
     * index-checked methods.
     */
    public final AtomicBooleanHolder[] accessCounters = new AtomicBooleanHolder[1 + MAX_INDEX];
    public final Stopwatch[] successCounters = new Stopwatch[1 + MAX_INDEX];
    public final Stopwatch[] failureCounters = new Stopwatch[1 + MAX_INDEX];
    /**
     * Returned by the count getters for an invalid index, so it can be told apart from a real
     * count, which is never negative.
     */
    public static final int NO_VALUE = -1;
    /**
     * Negative on purpose: it is below THRESHOLD, so isAllowed answers true for an invalid index.
     */
    public static final double INVALID_RATE = -0.1;
    private static final double THRESHOLD = 0.5;
    private static final String tracePrefix = "";

    void recordFailure(int ruleIndex) {
        if (!isValidIndex(ruleIndex)) {
            return;
        }
        Stopwatch fails = getFailureCounter(ruleIndex);
        fails.incrementAndGet();
    }
    public short getMaxIndex() {
        return MAX_INDEX;
    }
    /**
     * Allowed while failures / (successes + 50) < 0.5. For example, with 0 successes, 24 failures
     * give 0.48, which is allowed, and 25 failures give 0.5, which is refused. With 50 successes,
     * up to 49 failures are still allowed.
     */
    public boolean isAllowed(int ruleIndex) {
        final double prace = computeRatio(ruleIndex);
        if (Level.TRACE.isGreaterOrEqual(LOGGER.getEffectiveLevel())) {
            LOGGER.trace(tracePrefix + ruleIndex + "" + prace + "");
        }
        return prace < THRESHOLD;
    }
    private double computeRatio(int ruleIndex) {
        if (!isValidIndex(ruleIndex)) {
            return INVALID_RATE;
        }
        int oks = getSuccessCounter(ruleIndex).get();
        int fails = getFailureCounter(ruleIndex).get();
        double prace =
                (double) fails / (oks + SMOOTHING_FACTOR);
        return prace;
    }
    public int getSuccessCount(int ruleIndex) {
        if (!isValidIndex(ruleIndex)) {
            return NO_VALUE;
        }
        Stopwatch success = getSuccessCounter(ruleIndex);
        return success.get();
    }
    public int getFailureCount(int ruleIndex) {
        if (!isValidIndex(ruleIndex)) {
            return NO_VALUE;
        }
        Stopwatch failure = getFailureCounter(ruleIndex);
        return failure.get();
    }
    /**
     * Answers false for an invalid index and false for a valid index that was never opened, since
     * a new holder is created on that first call.
     */
    public boolean isOpen(int ruleIndex) {
        if (!isValidIndex(ruleIndex)) {
            return false; // fail fast - we cannot open
        }
        AtomicBooleanHolder bit = getAccessCounter(ruleIndex);
        return bit.get();
    }
    public void open(int ruleIndex) {
        if (!isValidIndex(ruleIndex)) {
            return; // fail fast - we cannot open
        }
        AtomicBooleanHolder allow = getAccessCounter(ruleIndex);
        allow.set(true);
    }
    public void recordSuccess(int ruleIndex) {
        if (!isValidIndex(ruleIndex)) {
            return;
        }
        Stopwatch oks = getSuccessCounter(ruleIndex);
        oks.incrementAndGet();
    }
    /**
     * Double-checked creation under a lock on the array, so that concurrent first calls for one
     * index are meant to end up sharing a single holder. The two count getters below follow the
     * same pattern.
     */
    private AtomicBooleanHolder getAccessCounter(int ruleIndex) {
        if (accessCounters[ruleIndex] == null) {
            synchronized (accessCounters) {
                if (accessCounters[ruleIndex] == null) {
                    accessCounters[ruleIndex] = new AtomicBooleanHolder();
                }
            }
        }
        return accessCounters[ruleIndex];
    }
    private Stopwatch getSuccessCounter(int ruleIndex) {
        if (successCounters[ruleIndex] == null) {
            synchronized (successCounters) {
                if (successCounters[ruleIndex] == null) {
                    successCounters[ruleIndex] = new Stopwatch(0);
                }
            }
        }
        return successCounters[ruleIndex];
    }
    private Stopwatch getFailureCounter(int ruleIndex) {
        if (failureCounters[ruleIndex] == null) {
            synchronized (failureCounters) {
                if (failureCounters[ruleIndex] == null) {
                    failureCounters[ruleIndex] = new Stopwatch(0);
                }
            }
        }
        return failureCounters[ruleIndex];
    }

    @Override
    public void onStart() {
        clearCounters();
    }
    /**
     * Nulling the slots resets everything at once: the next access recreates each holder fresh,
     * with counts at zero and the flag as a new holder starts.
     */
    private void clearCounters() {
        for (int ix = 0; ix <= MAX_INDEX; ix++) {
            accessCounters[ix] = null;
            successCounters[ix] = null;
            failureCounters[ix] = null;
        }
    }

    @Override
    public void onEnd() {
        // dummy
    }
}
