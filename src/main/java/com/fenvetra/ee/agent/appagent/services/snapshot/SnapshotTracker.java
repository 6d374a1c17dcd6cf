/*
 * Keeps one transaction's snapshot policy, limits and three counters (errors, calls, total
 * evaluations), and decides whether a snapshot should still be taken for that transaction. The
 * constructor records the policy, transaction, id and creation time, and the limits are filled in
 * afterwards through setters. shouldSnapshot compares the counters and the tracker's age with
 * those limits. evaluate, the SnapshotGate entry point, counts each evaluation while the tracker
 * is enabled and passes it through checkThreshold, which lets errors through and asks the agent's
 * threshold evaluator about everything else.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.TimeFormatter;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdCompareResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Tracks a type of snapshot and determines if a snapshot should be taken.
 */
public class SnapshotTracker implements SnapshotGate {
    private final static Logger logger;

    private SnapshotPolicy policy;
    private long transactionId;
    private int errorLimit;
    /**
     * Age limit, compared in shouldSnapshot with Clock.now() minus createdAt, so it must be in the
     * same unit as Clock.now().
     */
    private int durationLimit;
    /**
     * The error and call counters are read with get and changed with increment, decrement or set;
     * they are kept apart so each has its own limit.
     */
    private StandardDeviationProvider errorCounter = new Stopwatch();
    private StandardDeviationProvider callCounter = new Stopwatch();
    private long createdAt;
    private String label;
    private int maxCalls;
    private TransactionContext transaction;
    private int maxTotal;            //max total count per transaction
    private StandardDeviationProvider totalCounter = new Stopwatch();
    private boolean enabled;
    private String sessionGuid;

    public SnapshotTracker(SnapshotPolicy policy, TransactionContext tt, boolean enabled, String sessionGuid) {
        this.policy = policy;
        this.transaction = tt;
        this.transactionId = tt.getId();
        this.enabled = enabled;
        this.sessionGuid = sessionGuid;
        // Creation time is the start point for the duration check, so the age limit runs from
        // construction, not from the first evaluation.
        this.createdAt = Clock.now();
    }

    public SnapshotPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(SnapshotPolicy policy) {
        this.policy = policy;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public int getErrorLimit() {
        return errorLimit;
    }

    public void setErrorLimit(int errorLimit) {
        this.errorLimit = errorLimit;
    }

    public int getDurationLimit() {
        return durationLimit;
    }

    public void setDurationLimit(int durationLimit) {
        this.durationLimit = durationLimit;
    }

    public int getErrorCount() {
        return errorCounter.get();
    }

    public int getCallCount() {
        return callCounter.get();
    }

    public int getMaxCalls() {
        return maxCalls;
    }

    public void setMaxCalls(int maxCalls) {
        this.maxCalls = maxCalls;
    }

    public void resetCounters() {
        callCounter.increment();
        errorCounter.increment();
    }

    public void flushCounters() {
        callCounter.decrement();
        errorCounter.decrement();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Zeroes errors and totals but leaves callCounter alone, so the maxCalls limit keeps adding up
     * across clears while the error and total limits start over.
     */
    public void clearCounts() {
        errorCounter.set(0);
        totalCounter.set(0);
    }

    public int getMaxTotal() {
        return maxTotal;
    }

    public void setMaxTotal(int maxTotal) {
        this.maxTotal = maxTotal;
    }

    public int getTotalCount() {
        return totalCounter.get();
    }

    /**
     * Calculates if a snapshot should be taken based on the duration, error and call limits
     * @return true if a snapshot should be taken otherwise false
     */
    public boolean shouldSnapshot() {
        // Checks run in a fixed order and the first limit reached returns false, so at most one of
        // the rejection debug messages is logged. For example, with maxCalls 10 and a call count
        // of 10, the result is false even if every other limit is still unreached.
        if (errorCounter.get() >= errorLimit) {
            if (logger.isDebugEnabled()) {
                logger.debug(messages[9] + errorCounter + "" + errorLimit);
            }
            return false;
        }
        if (callCounter.get() >= maxCalls) {
            if (logger.isDebugEnabled()) {
                logger.debug(messages[7] + callCounter.get() + "" + maxCalls);
            }
            return false;
        }

        // The total cap only counts when the tracker is enabled and maxTotal is non-zero, so a
        // maxTotal of 0 means there is no cap on total evaluations.
        if (enabled && maxTotal != 0) {
            if (totalCounter.get() >= maxTotal) {
                if (logger.isDebugEnabled()) {
                    logger.debug(messages[12] + totalCounter.get() + "" + maxTotal);
                }
                return false;
            }
        }

        // The test uses >=, so a tracker created at time t with a durationLimit of 300000 is
        // already refused at exactly t + 300000.
        if (Clock.now() - createdAt >= durationLimit) {
            if (logger.isDebugEnabled()) {
                logger.debug(messages[6] + TimeFormatter.format(createdAt) + messages[11] + durationLimit + messages[8]
                        + TimeFormatter.format(Clock.now()));
            }
            return false;
        }

        // Reached only when no limit is hit, so true means every counter is below its limit and
        // the tracker is younger than durationLimit.
        if (logger.isDebugEnabled()) {
            logger.debug(messages[13] + errorCounter + messages[10] + callCounter + "" + maxTotal);
        }

        return true;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public boolean evaluate(int timer, boolean error) {
        // A disabled tracker always returns true and changes no counter. An enabled one raises
        // totalCounter before the threshold check, so rejected evaluations still count toward
        // maxTotal.
        if (enabled) {
            if (logger.isDebugEnabled()) {
                logger.debug(messages[3] + transactionId + messages[4] + totalCounter);
            }
            totalCounter.increment();
            if (checkThreshold(timer, error)) {
                if (logger.isDebugEnabled()) {
                    logger.debug(messages[5]);
                }
                return true;
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug(messages[2]);
                }
                // A rejected evaluation lowers both the call and the error counter by one through
                // flushCounters.
                flushCounters();
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * An error passes at once. Otherwise the transaction and its local run time go to the
     * agent-wide threshold evaluator, and any result other than BELOW_THRESHOLD passes, including
     * results above or equal to the threshold.
     */
    private boolean checkThreshold(int localRunTime, boolean isError) {
        if (isError) {
            return true;
        }
        // We should not create transaction snapshot if performance threshold is set and we haven't crossed that yet
        return AgentContext
            .getInstance()
            .getTransactionMonitor().getThresholdEvaluator()
            .evaluate(transaction, localRunTime)
            .getResult() != ThresholdCompareResult.Result.BELOW_THRESHOLD;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        SnapshotTracker snapshotTracker = (SnapshotTracker) o;

        // Two trackers are equal when their transaction ids match and their policy fields point to
        // the same object; limits, counters and labels are ignored.
        if (transactionId != snapshotTracker.transactionId)
            return false;
        if (policy != snapshotTracker.policy)
            return false;

        return true;
    }

    public String getSessionGuid() {
        return sessionGuid;
    }

    public void setSessionGuid(String sessionGuid) {
        this.sessionGuid = sessionGuid;
    }

    public TransactionContext getTransaction() {
        return transaction;
    }

    @Override
    public int hashCode() {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;

        int result;
        // The hash is built from the same two fields as equals. The 64-bit id is folded to 32 bits
        // by XOR-ing its high half into its low half, and the result is added to 31 times the
        // policy hash, or to 0 when there is no policy.
        result = policy != null ? policy.hashCode() : 0;
        result = 31 * result + (int) (transactionId ^ (transactionId >>> 32));

        if (flowCounter != 0) {
            DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
        }
        return result;
    }

    @Override
    public String toString() {
        return messages[0] + policy + messages[1] + transactionId + "";
    }

    private static final String[] messages;
    static {
        String[] encoded = new String[] {
            "", "", "", "", "", "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        // Each entry is passed through decode once, when the class is loaded, so later lookups in
        // messages are plain array reads.
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        messages = decoded;
        logger = Logger.getLogger(decode(""));
    }

    // Strings are stored XOR-encoded with a key that repeats every five characters
    private static String decode(String value) {
        // XOR is its own inverse, so running decode on its own output gives back the input. The
        // result is interned, so equal decoded strings share one instance.
        char[] chars = value.toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            int _key;
            switch (i % 5) {
                case 0:
                    _key = 43;
                    break;
                case 1:
                    _key = 81;
                    break;
                case 2:
                    _key = 54;
                    break;
                case 3:
                    _key = 87;
                    break;
                default:
                    _key = 30;
                    break;
            }
            chars[i] = (char) (chars[i] ^ _key);
        }
        return new String(chars).intern();
    }
}
