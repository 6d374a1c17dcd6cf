/*
 * Computes slow and extremely-slow response-time bounds for each transaction context from its
 * request-threshold settings and metrics, and classifies a given time against them. A scheduled
 * run walks the agent's transaction registry and fills three maps keyed by context id:
 * current-statistics bounds for getContexts, historical-statistics bounds for the same contexts,
 * and current-statistics bounds for getAllContexts. Each bound is a static value, an average plus
 * a multiple of a standard deviation, or an average raised by a percentage. The evaluate methods
 * only read these maps, so until a refresh or updateThresholds has stored an entry, every value is
 * judged below threshold.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdCompareResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdVerdict;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.agent.util.MutableInt;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.RequestThreshold;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ThresholdEvaluationType;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Acts both as the periodic refresh task (run) and as the lookup service. The refresh replaces map
 * entries one put at a time, so a concurrent reader can see some contexts already refreshed and
 * others not yet.
 */
public class ThresholdCalculator implements PeriodicTask, ThresholdProvider {
    private static final int DEVIATION_MULTIPLIER = 3;
    private final StandardDeviationProvider deviationProvider;
    private final Logger2 logger = createLogger();
    /**
     * Bounds from current statistics for the contexts returned by getContexts, keyed by context
     * id. Entries stored by the refresh also carry the transaction id and exit points. The map is
     * exposed as is through getCurrentThresholdsByMetric.
     */
    final ConcurrentLongMap<Long, BTCurrentMinuteThresholds> currentByMetric = new ConcurrentLongMap<>();
    /**
     * Current-statistics bounds for the contexts returned by getAllContexts. Only
     * evaluateTransaction reads this map, and it does so with a raw id.
     */
    private final ConcurrentLongMap<Long, BTCurrentMinuteThresholds> currentByTransaction = new ConcurrentLongMap<>();
    /**
     * Bounds from historical statistics for the getContexts contexts, read only by
     * evaluateHistorical.
     */
    final ConcurrentLongMap<Long, BTCurrentMinuteThresholds> historicalByTransaction = new ConcurrentLongMap<>();
    /**
     * Read again on each evaluate call rather than copied. Any value below it is reported below
     * threshold, whatever the stored bounds say.
     */
    private final MutableInt minimumValue;
    /**
     * Message for the below-minimum verdict, built once in the constructor.
     */
    private final String label;
    private static final String[] STRINGS;

    static {
        // Entries are looked up by fixed index throughout the class, so their order must be kept.
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        // each entry is XOR-decoded with a repeating five-value key
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 124;
                        break;
                    case 1:
                        key = 48;
                        break;
                    case 2:
                        key = 75;
                        break;
                    case 3:
                        key = 60;
                        break;
                    default:
                        key = 41;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            // Interned so that equal texts share one instance.
            decoded[index] = new String(chars).intern();
        }
        STRINGS = decoded;
    }

    /**
     * Called from the logger field initializer, so it runs before any constructor body. An
     * override in a subclass runs before that subclass's own fields are set.
     */
    protected Logger2 createLogger() {
        return new LogWrapper(Logger.getLogger(STRINGS[23]));
    }

    public ThresholdCalculator(StandardDeviationProvider standardDeviation, MutableInt minimumValue, TaskScheduler taskScheduler) {
        this.deviationProvider = standardDeviation;
        this.minimumValue = minimumValue;
        // Captures the minimum once. Later changes to minimumValue alter the comparison in
        // evaluate but not this text.
        this.label = STRINGS[22] + this.minimumValue.getValue() + STRINGS[21];
        // With a null scheduler nothing refreshes the maps on a timer, and bounds then change only
        // through updateThresholds.
        if (taskScheduler != null) {
            taskScheduler.schedule(this, 30L, 60L, AgentTimeUnit.SECONDS);
        }

    }

    public ThresholdCalculator(StandardDeviationProvider standardDeviation, MutableInt minimumValue) {
        // Passes whatever LogConfigFacade.getReporter() returns as the scheduler. The null check
        // in the main constructor covers a null result.
        this(standardDeviation, minimumValue, LogConfigFacade.getReporter());
    }

    @Override
    public BTCurrentMinuteThresholds getCurrentThresholds(TransactionContext context) {
        // Returns the last stored entry for the context id, or null if neither a refresh nor
        // updateThresholds has produced one yet.
        return this.currentByMetric.get(context.getId());
    }

    @Override
    public ThresholdVerdict evaluateTransaction(long transactionId, int valueToCheck) {
        // Uses the map filled from getAllContexts, keyed by a raw id instead of a context.
        return this.evaluate(transactionId, valueToCheck, this.currentByTransaction);
    }

    @Override
    public ThresholdVerdict evaluateCurrent(TransactionContext btContext, int valueToCheck) {
        return this.evaluate(btContext.getId(), valueToCheck, this.currentByMetric);
    }

    @Override
    public ThresholdVerdict evaluateHistorical(TransactionContext btContext, int valueToCheck) {
        return this.evaluate(btContext.getId(), valueToCheck, this.historicalByTransaction);
    }

    /**
     * The order of checks matters: a missing entry and a value under the minimum are handled
     * before any bound, and the extremely-slow bound is tested before the slow one. Both
     * comparisons are strict, and both bounds must be nonzero. Example with slow 500 and very slow
     * 900: 450 and 500 give BELOW_THRESHOLD, 700 gives SLOW, and 950 gives EXTREMELY_SLOW.
     */
    protected ThresholdVerdict evaluate(long txnIdentifier, int valueToCheck, ConcurrentLongMap<Long, BTCurrentMinuteThresholds> thresholdMap) {
        BTCurrentMinuteThresholds thresholds = thresholdMap.get(txnIdentifier);
        if (thresholds == null) {
            // No bounds have been computed for this id, so nothing can be judged slow.
            return ThresholdVerdict.BELOW_THRESHOLD_INSTANCE;
        } else if (valueToCheck < this.minimumValue.getValue()) {
            // Unlike the shared instance, this verdict carries the stored bounds alongside the
            // below-minimum label.
            return new ThresholdVerdict(ThresholdCompareResult.Result.BELOW_THRESHOLD, this.label, thresholds);
        } else if (thresholds.getVerySlowThreshold() != 0 && thresholds.getSlowThreshold() != 0) {
            if (thresholds.getVerySlowThreshold() < valueToCheck) {
                return new ThresholdVerdict(ThresholdCompareResult.Result.EXTREMELY_SLOW, thresholds.getVerySlowMessage(), thresholds);
            } else {
                return thresholds.getSlowThreshold() < valueToCheck ? new ThresholdVerdict(ThresholdCompareResult.Result.SLOW, thresholds.getSlowMessage(), thresholds) : new ThresholdVerdict(ThresholdCompareResult.Result.BELOW_THRESHOLD, "", thresholds);
            }
        } else {
            return ThresholdVerdict.BELOW_THRESHOLD_INSTANCE;
        }
    }

    @Override
    public ConcurrentLongMap<Long, BTCurrentMinuteThresholds> getCurrentThresholdsByMetric() {
        return this.currentByMetric;
    }

    @Override
    public void run() {
        // Any exception from a refresh is logged here and does not propagate out of run.
        try {
            this.refreshThresholds();
        } catch (Exception e) {
            this.logger.error(STRINGS[26], e);
        }

    }

    /**
     * Rebuilds the maps in passes: current and historical bounds for getContexts, then current
     * bounds for getAllContexts, then optional debug dumps. A context whose computation yields
     * null keeps its previous map entry, because nothing is removed here.
     */
    private void refreshThresholds() {
        Collection<TransactionContext> nonSyntheticContexts = AgentContext.getInstance().getTransactionRegistry().getContexts();
        Collection<TransactionContext> syntheticContexts = AgentContext.getInstance().getTransactionRegistry().getAllContexts();
        Iterator iterator = nonSyntheticContexts.iterator();

        while(iterator.hasNext()) {
            TransactionContext btContext = (TransactionContext) iterator.next();
            // The same CurrentStatistics instance is handed to updateFlag after the entry is
            // stored.
            ThresholdStatistics statsHolder = new CurrentStatistics(btContext.getMetrics());
            BTCurrentMinuteThresholds currentMinuteThreshold = this.computeSafely(btContext, statsHolder);
            if (currentMinuteThreshold != null) {
                // Only entries stored here get the transaction id and exit points, which the debug
                // dump below reads back.
                currentMinuteThreshold.setTransactionId(btContext.getId(), btContext.getExitPoints());
                this.currentByMetric.put(btContext.getId(), currentMinuteThreshold);
                // The flag is updated only when a current bound was produced. Contexts without
                // usable data keep their previous flag.
                this.updateFlag(btContext, statsHolder);
            }

            // Historical bounds are computed independently, so a context can have a historical
            // entry without a current one, or the reverse.
            BTCurrentMinuteThresholds historicalThreshold = this.computeSafely(btContext, new HistoricalStatistics(btContext.getMetrics()));
            if (historicalThreshold != null) {
                this.historicalByTransaction.put(btContext.getId(), historicalThreshold);
            }

            // When the shared shortCircuit flag is set, each loop in this method stops after its
            // first element.
            if (DynamicRulesManager_Factory.shortCircuit) {
                break;
            }
        }

        iterator = syntheticContexts.iterator();

        while(iterator.hasNext()) {
            TransactionContext btContext = (TransactionContext) iterator.next();
            ThresholdStatistics statsHolder = new CurrentStatistics(btContext.getMetrics());
            BTCurrentMinuteThresholds currentMinuteThreshold = this.computeSafely(btContext, statsHolder);
            if (currentMinuteThreshold != null) {
                // These entries get no transaction id or exit points, and no flag update.
                this.currentByTransaction.put(btContext.getId(), currentMinuteThreshold);
            }

            if (DynamicRulesManager_Factory.shortCircuit) {
                break;
            }
        }

        Long id;
        // Both dumps are skipped entirely unless debug logging is on, which avoids building a
        // string per entry.
        if (this.logger.isDebugEnabled()) {
            iterator = this.currentByMetric.keys().iterator();

            while(iterator.hasNext()) {
                id = (Long) iterator.next();
                BTCurrentMinuteThresholds bTCurrentMinuteThresholds = this.currentByMetric.get(id);
                this.logger.debug(STRINGS[20] + id + "" + bTCurrentMinuteThresholds.getTransactionId() + STRINGS[14] + this.callerChainToString(bTCurrentMinuteThresholds.getCallerChain()) + STRINGS[18] + bTCurrentMinuteThresholds + STRINGS[19] + bTCurrentMinuteThresholds.getMovingAverage());
                if (DynamicRulesManager_Factory.shortCircuit) {
                    break;
                }
            }

            iterator = this.historicalByTransaction.keys().iterator();

            while(iterator.hasNext()) {
                id = (Long) iterator.next();
                BTCurrentMinuteThresholds bTCurrentMinuteThresholds = this.historicalByTransaction.get(id);
                this.logger.debug(STRINGS[17] + id + STRINGS[15] + bTCurrentMinuteThresholds + STRINGS[16] + bTCurrentMinuteThresholds.getMovingAverage());
                if (DynamicRulesManager_Factory.shortCircuit) {
                    break;
                }
            }
        }

    }

    /**
     * Joins the name, exit point type and category of each entry, with a separator between entries
     * but not after the last. A null or empty chain gets a fixed placeholder text.
     */
    private String callerChainToString(List<CallerChainEntry> callerChain) {
        if (callerChain != null && callerChain.size() != 0) {
            StringBuilder buf = new StringBuilder();
            int index = 0;

            while(index < callerChain.size()) {
                CallerChainEntry entry = callerChain.get(index);
                buf.append(entry.getName()).append("").append(entry.getExitPointType()).append("").append(entry.getCategory());
                if (index != callerChain.size() - 1) {
                    buf.append(STRINGS[25]);
                }

                ++index;
                if (DynamicRulesManager_Factory.shortCircuit) {
                    break;
                }
            }

            return buf.toString();
        } else {
            return STRINGS[24];
        }
    }

    /**
     * Compares the context's call count with the agent-wide minimum calls per minute. Below the
     * minimum, a flagged context is unflagged and an unflagged one is left alone. At or above it,
     * an unflagged context becomes flagged. Example with a minimum of 10: a count of 4 on a
     * flagged context clears the flag, and a count of 10 on an unflagged context sets it.
     */
    private void updateFlag(TransactionContext btContext, ThresholdStatistics statsHolder) {
        int tpmEstimate;
        if (statsHolder.isBlended()) {
            tpmEstimate = btContext.getMetrics().getCallsCount();
            if (DynamicRulesManager_Factory.shortCircuit) {
                tpmEstimate = btContext.getMetrics().getCallsCount();
            }
        } else {
            tpmEstimate = btContext.getMetrics().getCallsCount();
        }

        // The check is strict, so a count equal to the minimum counts as enough.
        if (tpmEstimate < AgentContext.getInstance().getMinimumCallsPerMinute()) {
            if (!btContext.isFlagged()) {
                return;
            }

            if (this.logger.isDebugEnabled()) {
                this.logger.debug(btContext + STRINGS[10] + tpmEstimate + STRINGS[12] + AgentContext.getInstance().getMinimumCallsPerMinute() + STRINGS[11]);
            }

            btContext.setFlagged(false);
            if (!DynamicRulesManager_Factory.shortCircuit) {
                return;
            }
        }

        if (!btContext.isFlagged()) {
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(btContext + STRINGS[9] + tpmEstimate + STRINGS[13] + AgentContext.getInstance().getMinimumCallsPerMinute() + STRINGS[8]);
            }

            btContext.setFlagged(true);
        }

    }

    @Override
    public void updateThresholds(TransactionContext context) {
        // Recomputes only the current bounds for one context and stores them in currentByMetric,
        // replacing any entry from the periodic refresh. Unlike the refresh, it sets no
        // transaction id or exit points and does not touch the flag.
        this.storeThresholds(context, new CurrentStatistics(context.getMetrics()));
    }

    private void storeThresholds(TransactionContext btContext, ThresholdStatistics statsHolder) {
        BTCurrentMinuteThresholds threshold = this.computeSafely(btContext, statsHolder);
        if (threshold != null) {
            // A null result leaves any existing entry in place.
            this.currentByMetric.put(btContext.getId(), threshold);
        }

    }

    public BTCurrentMinuteThresholds currentThresholds(TransactionContext context) {
        // Computes without storing, so the maps are left unchanged.
        return this.computeSafely(context, new CurrentStatistics(context.getMetrics()));
    }

    /**
     * Catches Throwable, not just Exception. An error in one context's computation yields null,
     * and the refresh loops move on to the next context.
     */
    private BTCurrentMinuteThresholds computeSafely(TransactionContext context, ThresholdStatistics statsHolder) {
        BTCurrentMinuteThresholds currentThresholds = null;

        try {
            currentThresholds = this.buildThresholds(context, statsHolder);
        } catch (Throwable e) {
            this.logger.warn(STRINGS[28] + context.getId(), e);
        }

        return currentThresholds;
    }

    /**
     * Dynamic bounds are built first whenever at least one of the two types is not static, and
     * static values are then written over the matching side. Example: slow STATIC 2000 with very
     * slow STANDARD_DEVIATION builds both sides dynamically, then replaces the slow bound with
     * 2000. With both sides static, a fresh object holds only the static values and no moving
     * average.
     */
    private BTCurrentMinuteThresholds buildThresholds(TransactionContext context, ThresholdStatistics statsHolder) {
        BTCurrentMinuteThresholds response = null;
        // An ineligible context, or statistics without data, gives null, which callers treat as
        // "keep the existing entry".
        if (this.isEligible(context) && statsHolder.hasData()) {
            RequestThreshold slowThreshold = this.slowThreshold(context);
            RequestThreshold verySlowThreshold = this.extremelySlowThreshold(context);
            if (verySlowThreshold.getEvaluationType() != ThresholdEvaluationType.STATIC || slowThreshold.getEvaluationType() != ThresholdEvaluationType.STATIC) {
                // Blended statistics also weigh the configured multiple of their own standard
                // deviation.
                if (statsHolder.isBlended()) {
                    response = this.buildBlendedThresholds(slowThreshold, verySlowThreshold, statsHolder);
                } else {
                    response = this.buildStandardThresholds(slowThreshold, verySlowThreshold, statsHolder);
                }
            }

            if (slowThreshold.getEvaluationType() == ThresholdEvaluationType.STATIC) {
                // The dynamic build returns null when the average and its fallback are zero, so a
                // fresh object is created here. Its other bound then stays zero, and evaluate
                // reports below threshold.
                if (response == null) {
                    response = new BTCurrentMinuteThresholds();
                }

                response.setSlowThreshold(slowThreshold.getStaticThresholdInMillis());
                response.setSlowMessage(this.describeThreshold(slowThreshold));
                response.setSlowThresholdForDisplay(this.formatMillis(slowThreshold.getStaticThresholdInMillis()));
            }

            if (verySlowThreshold.getEvaluationType() == ThresholdEvaluationType.STATIC) {
                if (response == null) {
                    response = new BTCurrentMinuteThresholds();
                }

                response.setVerySlowThreshold(verySlowThreshold.getStaticThresholdInMillis());
                response.setVerySlowMessage(this.describeThreshold(verySlowThreshold));
                response.setVerySlowThresholdForDisplay(this.formatMillis(verySlowThreshold.getStaticThresholdInMillis()));
            }

            if (response != null) {
                if (this.logger.isDebugEnabled()) {
                    this.logger.debug(STRINGS[3] + context.getName() + STRINGS[2] + response);
                }

                return response;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    protected RequestThreshold extremelySlowThreshold(TransactionContext context) {
        return context.getMetrics().getRequestThresholds().getStartingNodeExtremelySlowThreshold();
    }

    protected RequestThreshold slowThreshold(TransactionContext context) {
        return context.getMetrics().getRequestThresholds().getStartingNodeSlowThreshold();
    }

    /**
     * Checks in order that the context exists, that its metrics exist and are initialized, and
     * that request thresholds are present. A null context or null metrics is logged as an error,
     * missing thresholds only at debug level, and uninitialized metrics silently.
     */
    protected boolean isEligible(TransactionContext context) {
        if (context == null) {
            this.logger.error(STRINGS[6]);
            return false;
        } else if (context.getMetrics() == null) {
            this.logger.error(STRINGS[7] + context + STRINGS[5]);
            return false;
        } else if (!context.getMetrics().isInitialized()) {
            return false;
        } else if (context.getMetrics().getRequestThresholds() == null) {
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(STRINGS[4] + context.getName());
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the provider's standard deviation, not one taken from the statistics: slow is the
     * average plus one deviation, and extremely slow is the average plus three. Example: an
     * average of 200 and a deviation of 50 give 250 and 350. Percentage types go to
     * applyPercentageThresholds, and a static side is left at zero for buildThresholds to fill.
     */
    private BTCurrentMinuteThresholds buildStandardThresholds(RequestThreshold slowThreshold, RequestThreshold verySlowThreshold, ThresholdStatistics statsHolder) {
        BTCurrentMinuteThresholds response = new BTCurrentMinuteThresholds();
        float movingAverage = statsHolder.getMovingAverage();
        // Truncation to int means any average below 1, for example 0.6, switches to the fallback
        // average. A fallback of exactly zero gives null.
        if ((int) movingAverage == 0) {
            movingAverage = statsHolder.getFallbackAverage();
            if (movingAverage == 0.0F) {
                return null;
            }
        }

        response.setMovingAverage(movingAverage);
        int evaluationMinutes = statsHolder.getAvailableMinutes();
        // When slow uses standard deviation, this branch also handles the extremely-slow side and
        // returns. If shortCircuit is set, the code below runs as well.
        if (slowThreshold.getEvaluationType() == ThresholdEvaluationType.STANDARD_DEVIATION) {
            int slowTime = Math.round(movingAverage + this.deviationProvider.getStandardDeviation());
            response.setSlowThreshold(slowTime);
            response.setSlowMessage(this.describeThreshold(slowThreshold));
            response.setSlowThresholdForDisplay(this.formatStandardDeviation(slowTime, this.deviationProvider.getStandardDeviation(), evaluationMinutes, movingAverage));
            if (!DynamicRulesManager_Factory.shortCircuit) {
                if (verySlowThreshold.getEvaluationType() == ThresholdEvaluationType.STANDARD_DEVIATION) {
                    int veryLowTime = Math.round(movingAverage + this.verySlowMargin());
                    response.setVerySlowThreshold(veryLowTime);
                    response.setVerySlowMessage(this.describeThreshold(verySlowThreshold));
                    response.setVerySlowThresholdForDisplay(this.formatStandardDeviation(veryLowTime, this.verySlowMargin(), evaluationMinutes, movingAverage));
                    if (!DynamicRulesManager_Factory.shortCircuit) {
                        return response;
                    }
                }

                if (verySlowThreshold.getEvaluationType() == ThresholdEvaluationType.PERCENTAGE_DEVIATION) {
                    this.applyPercentageThresholds(response, null, verySlowThreshold, movingAverage, statsHolder);
                }

                return response;
            }
        }

        // Reached when slow is a percentage or static type. The extremely-slow side is then
        // handled as in the branch above.
        if (slowThreshold.getEvaluationType() == ThresholdEvaluationType.PERCENTAGE_DEVIATION) {
            this.applyPercentageThresholds(response, slowThreshold, null, movingAverage, statsHolder);
        }

        if (verySlowThreshold.getEvaluationType() == ThresholdEvaluationType.STANDARD_DEVIATION) {
            int veryLowTime = Math.round(movingAverage + this.verySlowMargin());
            response.setVerySlowThreshold(veryLowTime);
            response.setVerySlowMessage(this.describeThreshold(verySlowThreshold));
            response.setVerySlowThresholdForDisplay(this.formatStandardDeviation(veryLowTime, this.verySlowMargin(), evaluationMinutes, movingAverage));
            if (!DynamicRulesManager_Factory.shortCircuit) {
                return response;
            }
        }

        if (verySlowThreshold.getEvaluationType() == ThresholdEvaluationType.PERCENTAGE_DEVIATION) {
            this.applyPercentageThresholds(response, null, verySlowThreshold, movingAverage, statsHolder);
        }

        return response;
    }

    /**
     * Each bound is the larger of two candidates: the average plus the configured multiple of the
     * statistics' own deviation, or the average plus the provider's margin. Example: average 200,
     * own deviation 40 and slow multiple 2 give 280, against 200 + 50 = 250, so slow is 280. A
     * very-slow multiple of 4 gives 360 against 200 + 150 = 350, so 360. There is no zero-average
     * fallback here.
     */
    private BTCurrentMinuteThresholds buildBlendedThresholds(RequestThreshold busySlowThr, RequestThreshold busyVerySlowThr, ThresholdStatistics statsHolder) {
        float avgRespTime = statsHolder.getMovingAverage();
        BTCurrentMinuteThresholds response = new BTCurrentMinuteThresholds();
        float stdDevStdTime = statsHolder.getStandardDeviation();
        response.setMovingAverage(avgRespTime);
        if (busySlowThr.getEvaluationType() == ThresholdEvaluationType.STANDARD_DEVIATION) {
            int busySlowTime = Math.round(avgRespTime + busySlowThr.getStandardDeviationThreshold() * stdDevStdTime);
            int slowTime = Math.round(avgRespTime + this.deviationProvider.getStandardDeviation());
            slowTime = busySlowTime > slowTime ? busySlowTime : slowTime;
            response.setSlowThreshold(slowTime);
            response.setSlowMessage(this.describeThreshold(busySlowThr));
            // The display text uses the smaller of the configured and the available minutes.
            int evaluationMinutes = this.effectiveEvaluationMinutes(busySlowThr, statsHolder);
            response.setSlowThresholdForDisplay(this.formatBlendedDeviation(busySlowThr, slowTime, this.deviationProvider.getStandardDeviation(), evaluationMinutes, avgRespTime, stdDevStdTime));
            if (!DynamicRulesManager_Factory.shortCircuit) {
                if (busyVerySlowThr.getEvaluationType() == ThresholdEvaluationType.STANDARD_DEVIATION) {
                    int busyVerySlowTime = Math.round(avgRespTime + busyVerySlowThr.getStandardDeviationThreshold() * stdDevStdTime);
                    int verySlowTime = Math.round(avgRespTime + this.verySlowMargin());
                    verySlowTime = busyVerySlowTime > verySlowTime ? busyVerySlowTime : verySlowTime;
                    response.setVerySlowThreshold(verySlowTime);
                    response.setVerySlowMessage(this.describeThreshold(busyVerySlowThr));
                    evaluationMinutes = this.effectiveEvaluationMinutes(busyVerySlowThr, statsHolder);
                    response.setVerySlowThresholdForDisplay(this.formatBlendedDeviation(busyVerySlowThr, verySlowTime, this.verySlowMargin(), evaluationMinutes, avgRespTime, stdDevStdTime));
                    if (!DynamicRulesManager_Factory.shortCircuit) {
                        return response;
                    }
                }

                if (busyVerySlowThr.getEvaluationType() == ThresholdEvaluationType.PERCENTAGE_DEVIATION) {
                    this.applyPercentageThresholds(response, null, busyVerySlowThr, avgRespTime, statsHolder);
                }

                return response;
            }
        }

        if (busySlowThr.getEvaluationType() == ThresholdEvaluationType.PERCENTAGE_DEVIATION) {
            this.applyPercentageThresholds(response, busySlowThr, null, avgRespTime, statsHolder);
        }

        int evaluationMinutes;
        if (busyVerySlowThr.getEvaluationType() == ThresholdEvaluationType.STANDARD_DEVIATION) {
            int busyVerySlowTime = Math.round(avgRespTime + busyVerySlowThr.getStandardDeviationThreshold() * stdDevStdTime);
            int verySlowTime = Math.round(avgRespTime + this.verySlowMargin());
            verySlowTime = busyVerySlowTime > verySlowTime ? busyVerySlowTime : verySlowTime;
            response.setVerySlowThreshold(verySlowTime);
            response.setVerySlowMessage(this.describeThreshold(busyVerySlowThr));
            evaluationMinutes = this.effectiveEvaluationMinutes(busyVerySlowThr, statsHolder);
            response.setVerySlowThresholdForDisplay(this.formatBlendedDeviation(busyVerySlowThr, verySlowTime, this.verySlowMargin(), evaluationMinutes, avgRespTime, stdDevStdTime));
            if (!DynamicRulesManager_Factory.shortCircuit) {
                return response;
            }
        }

        if (busyVerySlowThr.getEvaluationType() == ThresholdEvaluationType.PERCENTAGE_DEVIATION) {
            this.applyPercentageThresholds(response, null, busyVerySlowThr, avgRespTime, statsHolder);
        }

        return response;
    }

    // the extremely-slow margin is three standard deviations
    private int verySlowMargin() {
        return this.deviationProvider.getStandardDeviation() * 3;
    }

    /**
     * Either threshold may be null, which sets only the other side. Each bound is the average
     * raised by its percentage, then truncated. Example: an average of 123.4 with 10 percent gives
     * 135.74, stored as 135.
     */
    private void applyPercentageThresholds(BTCurrentMinuteThresholds response, RequestThreshold slow, RequestThreshold verySlow, float avgRespTime, ThresholdStatistics statsHolder) {
        int evaluationMinutes;
        if (slow != null) {
            evaluationMinutes = this.effectiveEvaluationMinutes(slow, statsHolder);
            Float slowTime = avgRespTime + avgRespTime * (slow.getPercentageThreshold() * 0.01F);
            response.setSlowThreshold(slowTime.intValue());
            response.setSlowMessage(this.describeThreshold(slow));
            response.setSlowThresholdForDisplay(this.formatPercentage(slow, evaluationMinutes, avgRespTime));
        }

        if (verySlow != null) {
            evaluationMinutes = this.effectiveEvaluationMinutes(verySlow, statsHolder);
            Float verySlowTime = avgRespTime + avgRespTime * (verySlow.getPercentageThreshold() * 0.01F);
            response.setVerySlowThreshold(verySlowTime.intValue());
            response.setVerySlowMessage(this.describeThreshold(verySlow));
            response.setVerySlowThresholdForDisplay(this.formatPercentage(verySlow, evaluationMinutes, avgRespTime));
        }

    }

    @Override
    public String describeThreshold(RequestThreshold threshold) {
        // Builds the reason text for a verdict from the evaluation type. The static text includes
        // the millisecond value, and the other types include their multiplier or percentage. Any
        // other type gets a blank message.
        switch(threshold.getEvaluationType()) {
            case STATIC:
                return STRINGS[30] + threshold.getStaticThresholdInMillis() + STRINGS[31];
            case STANDARD_DEVIATION:
                return String.format(STRINGS[33], Float.toString(threshold.getStandardDeviationThreshold()));
            case PERCENTAGE_DEVIATION:
                return String.format(STRINGS[32], threshold.getPercentageThreshold());
            default:
                return "";
        }
    }

    private String formatMillis(int millis) {
        return String.format(STRINGS[29], millis);
    }

    private String formatStandardDeviation(int actual, int sd, int evaluationMinutes, float avg) {
        return String.format(STRINGS[1], actual, avg, sd, evaluationMinutes, evaluationMinutes != 1 ? "" : "");
    }

    private String formatBlendedDeviation(RequestThreshold threshold, int actual, int standardDeviation, int evaluationMinutes, float avgRespTime, float stdDevStdTime) {
        return String.format(STRINGS[27], actual, threshold.getStandardDeviationThreshold(), stdDevStdTime, avgRespTime, standardDeviation, evaluationMinutes, evaluationMinutes != 1 ? "" : "");
    }

    private String formatPercentage(RequestThreshold threshold, int evaluationMinutes, float avgRespTime) {
        // Recomputes for display the same bound that applyPercentageThresholds stores, truncated
        // to int the same way.
        Float percentageTime = avgRespTime + avgRespTime * threshold.getPercentageThreshold() / 100.0F;
        return String.format(STRINGS[0], percentageTime.intValue(), threshold.getPercentageThreshold(), avgRespTime, evaluationMinutes, evaluationMinutes != 1 ? "" : "");
    }

    /**
     * Returns the smaller of the configured evaluation minutes and the minutes actually available.
     * Example: 30 configured and 12 available gives 12, so the display never claims more history
     * than exists.
     */
    private int effectiveEvaluationMinutes(RequestThreshold threshold, ThresholdStatistics statsHolder) {
        int evaluationMinutes = threshold.getPercentageThresholdEvaluationMinutes();
        int availableMinutes = statsHolder.getAvailableMinutes();
        return availableMinutes > evaluationMinutes ? evaluationMinutes : availableMinutes;
    }

}
