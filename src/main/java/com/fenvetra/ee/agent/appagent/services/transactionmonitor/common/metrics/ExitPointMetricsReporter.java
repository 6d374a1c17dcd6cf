/*
 * Records transaction and exit-call metrics into a TransactionMetricsRegistry built from the
 * metric sender's registry. Most methods reduce a caller chain, passed directly or taken from a
 * TransactionContext2, to the detail of its last entry. That value selects the per-correlation
 * metric that receives a count, time or value. Keyed performance metrics are built as
 * MetricDescriptor or metric-key objects carrying the component ID from the AgentContext; each is
 * recorded and then told via onRecorded. MetricConfigException and MetricStoreException from the
 * registry are logged as warnings rather than thrown. The lifecycle hook onStart initializes the
 * registry.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

/**
 * Acts as the component-lifecycle face of the metrics registry: callers report transaction events
 * here and never touch metric objects directly.
 */
@SuppressWarnings("PMD.NullAssignment")
public class ExitPointMetricsReporter implements ComponentLifecycle {
    private static final Logger logger = Logger.getLogger(decode(""));
    private static final int DEFAULT_VALUE = 1;
    /**
     * Log message fragments, addressed by index from the catch blocks below; each warning
     * concatenates fragments around the exit type name, identifier or metric key.
     */
    private static final String[] MESSAGES = {
        decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode("")
    };
    /**
     * Registry holding every metric this class records into; it is exposed through getCache, so
     * other holders of it share the same metrics.
     */
    private final TransactionMetricsRegistry cache;
    /**
     * Queried on every descriptor build for the component ID, rather than caching the ID once.
     */
    private final AgentContext componentProvider;

    // Reverses the XOR masking applied to the stored message text.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            // The mask cycles with the character position, so position 7 uses the same mask as
            // position 2 (7 % 5 = 2).
            switch (index % 5) {
                case 0:
                    mask = 82;
                    break;
                case 1:
                    mask = 13;
                    break;
                case 2:
                    mask = 17;
                    break;
                case 3:
                    mask = 50;
                    break;
                default:
                    mask = 33;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        // Interning makes equal decoded texts share one String instance.
        return new String(chars).intern();
    }

    public ExitPointMetricsReporter(MetricSender metricSender, AgentContext componentProvider) {
        // The registry wraps the sender's own registry, so recorded values flow to whatever that
        // sender reports.
        cache = new TransactionMetricsRegistry(metricSender.getRegistry());
        this.componentProvider = componentProvider;
    }

    @Override
    public void onStart() {
        // Delegates so that initialize can also be called outside the lifecycle.
        initialize();
    }

    @Override
    public void onEnd() {
        shutdown();
    }

    public void initialize() {
        cache.initialize();
    }

    public void shutdown() {
    }

    /**
     * Returns the last entry's detail, or null for a null or empty chain. For chain [A, B] where B
     * has detail "x", the result is "x". If B's detail is null the result is null even when A has
     * a detail, because only the last entry is consulted.
     */
    private String getLastCorrelationValue(List<CallerChainEntry> callerChain) {
        if (null != callerChain && !callerChain.isEmpty()) {
            CallerChainEntry callerChainEntry = callerChain.get(callerChain.size() - 1);
            if (callerChainEntry.getDetail() != null) {
                return callerChainEntry.getDetail();
            }
        }
        return null;
    }

    /**
     * The context must be non-null. Excluded contexts record nothing. Otherwise it counts one
     * transaction and records its time. It adds to the flagged counter when the state is flagged,
     * and records six detail values only when the context reports detailed metrics.
     */
    public void recordTransaction(int timeInMilli, TransactionContext2 transactionContext) {
        if (transactionContext.isExcluded()) {
            return;
        }
        String identifier = getLastCorrelationValue(transactionContext.getCallerChain());

        cache.getTransactionCounter(identifier).record(1L);
        cache.getTransactionTimeMetric(identifier).record(timeInMilli, true);

        if (transactionContext.getTransactionState().isFlagged()) {
            cache.getFlaggedTransactionCounter(identifier).record(1L);
        }

        if (transactionContext.hasDetailedMetrics()) {
            cache.getFirstDetailMetric(identifier).record(transactionContext.getFirstDetailValue());
            cache.getSecondDetailMetric(identifier).record(transactionContext.getSecondDetailValue());
            cache.getThirdDetailMetric(identifier).record(transactionContext.getThirdDetailValue());
            cache.getFourthDetailMetric(identifier).record(transactionContext.getFourthDetailValue());
            cache.getFifthDetailMetric(identifier).record(transactionContext.getFifthDetailValue());
            cache.getSixthDetailMetric(identifier).record(transactionContext.getSixthDetailValue());
        }
    }

    /**
     * Has no correlation key, so every call feeds one registry-wide total.
     */
    public void recordTotalTime(long totalTimeMs) {
        cache.getTotalTimeMetric().record(totalTimeMs, true);
    }

    public void recordTimeSample(long currentTimeMs, TransactionContext2 transactionContext) {
        if (transactionContext.isExcluded()) {
            return;
        }
        String identifier = getLastCorrelationValue(transactionContext.getCallerChain());

        // The registry may return no metric for this correlation value, so the sample is dropped
        // on null instead of failing.
        AggregatedMetric avg = cache.getTimeSampleMetric(identifier);
        if (avg != null) {
            avg.record(currentTimeMs);
        }
    }

    /**
     * Unlike the other context recorders, this one accepts a null context, which records under a
     * null correlation value. It also ignores the exclusion flag.
     */
    public void recordCount(TransactionContext2 transactionContext, int countValue) {
        String identifier = null;
        if (null != transactionContext) {
            identifier = getLastCorrelationValue(transactionContext.getCallerChain());
        }

        cache.getCountMetric(identifier).record(countValue);
    }

    /**
     * Excluded contexts are skipped; otherwise one invocation is counted under the chain's last
     * correlation value.
     */
    public void recordInvocation(TransactionContext2 transactionContext){
        if (transactionContext.isExcluded()) {
            return;
        }

        String identifier = getLastCorrelationValue(transactionContext.getCallerChain());

        cache.getInvocationCounter(identifier).record(1L);
    }

    /**
     * Same pattern as recordInvocation, but counts one error.
     */
    public void recordError(TransactionContext2 transactionContext){
        if (transactionContext.isExcluded()) {
            return;
        }

        String identifier = getLastCorrelationValue(transactionContext.getCallerChain());

        cache.getErrorCounter(identifier).record(1L);
    }

    /**
     * Same pattern as recordInvocation, but counts one occurrence.
     */
    public void recordOccurrence(TransactionContext2 transactionContext) {
        if (transactionContext.isExcluded()) {
            return;
        }

        String identifier = getLastCorrelationValue(transactionContext.getCallerChain());
        cache.getOccurrenceCounter(identifier).record(1L);
    }

    /**
     * Same as recordExitCall but also forwards the elapsed time. The correlation value comes from
     * the explicit callerChain argument, not from the context's own chain.
     */
    public void recordExitCallWithTime(
        TransactionContext2 transactionContext,
        List<CallerChainEntry> callerChain,
        String identifier,
        TransactionExitPointType type,
        String subtype,
        boolean isAsync,
        int errorCount,
        boolean isBackendCall,
        boolean normalize,
        CallInfo callInfo,
        boolean isErrorDetectionEnabled,
        long elapsedTime
    ) {
        try {
            String correlationValue = getLastCorrelationValue(callerChain);
            cache.recordExitCall(
                transactionContext,
                correlationValue,
                identifier,
                type,
                subtype,
                isAsync,
                errorCount,
                isBackendCall,
                normalize,
                callInfo,
                isErrorDetectionEnabled,
                elapsedTime
            );
        } catch (MetricConfigException e) {
            // Only registry configuration and store failures are caught here; any other runtime
            // exception still propagates to the caller.
            logger.warn(MESSAGES[23] + EnumUtils.nameOfPair(type, type) + MESSAGES[24] + identifier + MESSAGES[22], e);
        } catch (MetricStoreException e) {
            logger.warn(MESSAGES[20] + EnumUtils.nameOfPair(type, type) + MESSAGES[21] + identifier + "", e);
        }
    }

    /**
     * onRecorded runs only after a successful record, because either exception skips it.
     */
    public void recordMetric(ValueMetricKey metric, long value) {
        try {
            cache.getMetric(metric).record(value);
            metric.onRecorded();
        } catch (MetricConfigException e) {
            logger.warn(MESSAGES[9] + metric.toString() + "", e);
        } catch (MetricStoreException e) {
            logger.warn(MESSAGES[10] + metric.toString() + "", e);
        }

    }

    /**
     * The subtype is derived from the exit type itself. Callers get null when the registry fails,
     * so they must handle a null aggregation object.
     */
    public ExitCallAggregations createMetric(String displayName, TransactionExitPointType type, List<CallerChainEntry> chainEntries, String groupName, boolean normalize, boolean isErrorDetectionEnabled) {
        try {
            String correlationValue = getLastCorrelationValue(chainEntries);
            String subType = EnumUtils.nameOfPair(type, type);
            return cache.createExitCallAggregations(correlationValue, displayName, type, subType, groupName, normalize, isErrorDetectionEnabled);
        } catch (MetricConfigException e) {
            logger.warn(MESSAGES[15] + EnumUtils.nameOfPair(type, type) + MESSAGES[16] + displayName + MESSAGES[19], e);
        } catch (MetricStoreException e) {
            logger.warn(MESSAGES[17] + EnumUtils.nameOfPair(type, type) + MESSAGES[18] + displayName + "", e);
        }
        return null;
    }

    /**
     * Forwards the exit call to the registry under the correlation value of the given chain,
     * logging configuration or store failures instead of throwing.
     */
    public void recordExitCall(
        TransactionContext2 transactionContext,
        String identifier,
        TransactionExitPointType type,
        List<CallerChainEntry> callerChain,
        String subtype,
        boolean isAsync,
        int errorCount,
        boolean isBackendCall,
        boolean normalize,
        CallInfo callInfo,
        boolean isErrorDetectionEnabled
    ) {
        try {
            String correlationValue = getLastCorrelationValue(callerChain);
            cache.recordExitCall(
                transactionContext,
                correlationValue,
                identifier,
                type,
                subtype,
                isAsync,
                errorCount,
                isBackendCall,
                normalize,
                callInfo,
                isErrorDetectionEnabled
            );
        } catch (MetricConfigException e) {
            logger.warn(MESSAGES[2] + EnumUtils.nameOfPair(type, type) + MESSAGES[3] + identifier + MESSAGES[5], e);
        } catch (MetricStoreException e) {
            logger.warn(MESSAGES[6] + EnumUtils.nameOfPair(type, type) + MESSAGES[4] + identifier + "", e);
        }
    }

    /**
     * Nothing is recorded unless errorDetection is true. The descriptors use the type's pair name
     * as identifier and are always marked synchronous.
     */
    public void recordCallMetrics(List<CallerChainEntry> callerChain, TransactionExitPointType type, String subtype, int responseTimeTotal, boolean transactionStarted, boolean errorDetection, int count, int errorsTotal) {
        String applicationName = getLastCorrelationValue(callerChain);
        MetricDescriptor metricDescriptor = MetricDescriptor.create(getComponentId(), applicationName, BTPerformanceCounterType.CALLS_PER_MIN, type, EnumUtils.nameOfPair(type, type), subtype, false);
        if (errorDetection) {
            recordPerf(metricDescriptor, count);
            // Integer division with a zero guard: total 250 over 4 calls gives 62, and 0 calls
            // gives 0 instead of dividing by zero. The average is then passed as both minimum and
            // maximum.
            long averageTime = count > 0 ? responseTimeTotal / count : 0;
            recordTimings(
                MetricDescriptor.create(getComponentId(), applicationName, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME, type, EnumUtils.nameOfPair(type, type), subtype, false),
                responseTimeTotal,
                count,
                averageTime,
                averageTime
            );

            // Errors per minute are recorded only for calls inside a started transaction, while
            // call counts and timings are recorded regardless.
            if (transactionStarted) {
                recordPerf(
                    MetricDescriptor.create(getComponentId(), applicationName, BTPerformanceCounterType.ERRORS_PER_MIN, type, EnumUtils.nameOfPair(type, type), subtype, false),
                    errorsTotal
                );
            }
        }
    }

    private long getComponentId() {
        return componentProvider.getComponentInfo().getComponentID();
    }

    /**
     * Follows recordCallMetrics but keys on the given identifier and async flag, and passes the
     * caller's real minimum and maximum instead of the average.
     */
    public void recordExitCallMetrics(List<CallerChainEntry> callerChain, TransactionExitPointType type, String identifier, String subtype, boolean isAsync, int responseTimeTotal, boolean transactionStarted, boolean errorDetection, int count, int errorsTotal, int callsMin, int callsMax) {
        String applicationName = getLastCorrelationValue(callerChain);
        MetricDescriptor callsDescriptor = MetricDescriptor.create(getComponentId(), applicationName, BTPerformanceCounterType.CALLS_PER_MIN, type, identifier, subtype, isAsync);
        if (errorDetection) {
            recordPerf(callsDescriptor, count);
            recordTimings(
                MetricDescriptor.create(getComponentId(), applicationName, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME, type, identifier, subtype, isAsync),
                responseTimeTotal,
                count,
                callsMin,
                callsMax
            );
            if (transactionStarted) {
                recordPerf(
                    MetricDescriptor.create(getComponentId(), applicationName, BTPerformanceCounterType.ERRORS_PER_MIN, type, identifier, subtype, isAsync),
                    errorsTotal
                );
            }
        }
    }

    /**
     * A null type is logged and dropped here; otherwise the type's pair name is supplied as the
     * pair name for the per-type metric.
     */
    public void recordExitPointByType(String identifier, List<CallerChainEntry> callerChain, TransactionExitPointType type){
        if(type == null){
            logger.warn(MESSAGES[7]);

            return;
        }

        recordExitPointMetrics(identifier, callerChain, type, EnumUtils.nameOfPair(type, type));

    }

    /**
     * The caller chain is resolved before the null-type check, so a null type still walks the
     * chain before being rejected.
     */
    public void recordExitPointMetrics(String identifier, List<CallerChainEntry> callerChain, TransactionExitPointType type, String pairName) {
        String applicationName = getLastCorrelationValue(callerChain);
        MetricKey metricKey;

        if(type == null){
            logger.warn(MESSAGES[8]);

            return;

        }
        switch (type) {
            case JMS:
                metricKey = new JmsPerformanceMetric(getComponentId(), applicationName, BTPerformanceCounterType.CALLS_PER_MIN, identifier);
                // With the flag at zero, a JMS exit records a JMS-specific metric and returns.
                // With any other value the JMS key is discarded and the call falls through to the
                // generic exit-point metric below.
                if(DynamicRulesManager_Factory.controlFlag != 0){
                    break;
                }
                recordPerformance(metricKey);
                return;
            default:
                break;
        }

        // Reached for every non-JMS type and for JMS when the flag is nonzero; it counts one call
        // per minute.
        metricKey = new ExitPointPerformanceMetric(getComponentId(), applicationName, BTPerformanceCounterType.CALLS_PER_MIN, identifier, type, pairName);
        recordPerformance(metricKey);
    }

    /**
     * Protected so subclasses can change how a single call is counted; the shown code always
     * counts a value of 1.
     */
    protected void recordPerformance(MetricKey metricKey) {
        recordPerf(metricKey, 1);
    }

    /**
     * Writes the value to the metric registered under the key, then notifies the key, logging
     * either registry failure.
     */
    private void recordPerf(MetricKey metricKey, int value) {
        try {
            cache.getMetric(metricKey).record(value);
            metricKey.onRecorded();
        } catch (MetricConfigException e) {
            logger.warn(MESSAGES[11] + metricKey.toString() + "", e);
        } catch (MetricStoreException e) {
            logger.warn(MESSAGES[12] + metricKey.toString() + "", e);
        }
    }

    private void recordErrors(MetricKey metricKey, int value) {
        try {
            cache.getMetric(metricKey).record(value);
            metricKey.onRecorded();
        } catch (MetricConfigException e) {
            logger.warn(MESSAGES[14] + metricKey.toString() + "", e);
        } catch (MetricStoreException e) {
            logger.warn(MESSAGES[13] + metricKey.toString() + "", e);
        }
    }

    /**
     * Both callers pass the call count in the third position, followed by the minimum and maximum
     * response times.
     */
    private void recordTimings(MetricKey metricKey, int responseTimeTotal, long errorsTotal, long callsMin, long callsMax) {
        try {
            cache.getMetric(metricKey).record(responseTimeTotal, errorsTotal, callsMin, callsMax);
            metricKey.onRecorded();
        } catch (MetricConfigException e) {
            logger.warn(MESSAGES[0] + metricKey.toString() + "", e);
        } catch (MetricStoreException e) {
            logger.warn(MESSAGES[1] + metricKey.toString() + "", e);
        }
    }

    /**
     * Returns the live registry, not a copy, so recordings made through it are shared with this
     * reporter.
     */
    public TransactionMetricsRegistry getCache() {
        return cache;
    }
}
