/*
 * Caches the aggregations that transaction and exit-call metrics are recorded into, keyed by
 * MetricKey, so each key is registered with the MetricRegistry once and later lookups reuse the
 * stored aggregation. The typed getters build a key from the current AgentContext, an application
 * and a counter type, then go through lookup, which turns registry failures into the
 * NullAggregator instance. Exit calls take a different path: record builds the response time,
 * calls and errors aggregations through createExitCallAggregations and adds the call's values to
 * them. Calling initialize empties the cache, so the next request for any key registers it again.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.NullAggregator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * The aggregations of the component's transaction and exit point metrics, registered with the
 * metric registry the first time their key is asked for and kept by key afterwards. The metrics of
 * a transaction are kept per application (the correlation value of the caller, null for the
 * component's own).
 */
public class TransactionMetricsRegistry {
    /**
     * Logs the key of a failed registration in lookup.
     */
    private static final Logger logger = Logger.getLogger(TransactionMetricsRegistry.class.getName());

    private final MetricRegistry registry;
    /**
     * Concurrent cache shared by all callers; it is filled in register and emptied only by
     * initialize.
     */
    private final ConcurrentLongMap<MetricKey, AggregatedMetric> metricsByKey = new ConcurrentLongMap<MetricKey, AggregatedMetric>();

    public TransactionMetricsRegistry(MetricRegistry registry) {
        this.registry = registry;
    }

    /** Starts over: the aggregations are looked up in the registry again when next asked for. */
    public void initialize() {
        // Only the local cache is cleared; aggregations already handed out stay with their
        // holders, and the next register of each key calls putAggregation again.
        metricsByKey.clear();
    }

    /** The aggregation of the key, registered with the metric registry the first time. */
    public AggregatedMetric register(MetricKey key) throws MetricConfigException, MetricStoreException {
        // Fast path: a key already in the cache returns its aggregation without a registry call.
        AggregatedMetric metric = metricsByKey.get(key);
        if (metric == null) {
            // Two threads that both miss the cache can both register here; putIfAbsent below
            // decides which aggregation the map keeps.
            metric = registry.putAggregation(key.getMetricName(), key.getAggregator());
            AggregatedMetric existing = metricsByKey.putIfAbsent(key, metric);
            // Another thread stored its aggregation first, so returning that one keeps every
            // caller of the key on the same aggregation as the map.
            if (existing != null) {
                metric = existing;
            }
        } else {
            // Set only on a cache hit; a key that lost the race above is not marked as reused.
            key.setReused(true);
        }
        return metric;
    }

    public AggregatedMetric getMetric(MetricKey key) throws MetricConfigException, MetricStoreException {
        // Same lookup-or-register behaviour as register, with the same exceptions.
        return register(key);
    }

    private AggregatedMetric lookup(String application, BTPerformanceCounterType counterType) {
        // The component part of the key comes from AgentContext.current() at call time, not at
        // construction.
        MetricKey key = new MetricKey(AgentContext.current(), application, counterType);
        try {
            return register(key);
        } catch (MetricConfigException e) {
            logger.warn(key.toString(), e);
        } catch (MetricStoreException e) {
            logger.warn(key.toString(), e);
        }
        // Registration failures are logged and swallowed, so the getters never throw and the
        // caller gets the shared NullAggregator instance rather than null.
        return NullAggregator.getInstance();
    }

    public AggregatedMetric getTransactionCounter(String application) {
        return lookup(application, BTPerformanceCounterType.CALLS_PER_MIN);
    }

    public AggregatedMetric getTransactionTimeMetric(String application) {
        return lookup(application, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME);
    }

    public AggregatedMetric getFlaggedTransactionCounter(String application) {
        return lookup(application, BTPerformanceCounterType.NUMBER_OF_STALLS);
    }

    public AggregatedMetric getFirstDetailMetric(String application) {
        return lookup(application, BTPerformanceCounterType.AVERAGE_CPU_USED);
    }

    public AggregatedMetric getSecondDetailMetric(String application) {
        return lookup(application, BTPerformanceCounterType.AVERAGE_BLOCK_TIME);
    }

    public AggregatedMetric getThirdDetailMetric(String application) {
        return lookup(application, BTPerformanceCounterType.AVERAGE_WAIT_TIME);
    }

    public AggregatedMetric getFourthDetailMetric(String application) {
        return lookup(application, BTPerformanceCounterType.NETWORK_BYTES_READ);
    }

    public AggregatedMetric getFifthDetailMetric(String application) {
        return lookup(application, BTPerformanceCounterType.NETWORK_BYTES_WRITTEN);
    }

    public AggregatedMetric getSixthDetailMetric(String application) {
        return lookup(application, BTPerformanceCounterType.DISK_BYTES_READ);
    }

    public AggregatedMetric getTotalTimeMetric() {
        // Passes a null application, which the class keys as the component's own metric.
        return lookup(null, BTPerformanceCounterType.AVERAGE_ASYNC_PROCESSING_TIME);
    }

    public AggregatedMetric getTimeSampleMetric(String application) {
        return lookup(application, BTPerformanceCounterType.AVERAGE_END_TO_END_LATENCY_TIME);
    }

    public AggregatedMetric getCountMetric(String application) {
        return lookup(application, BTPerformanceCounterType.ERRORS_PER_MIN);
    }

    public AggregatedMetric getInvocationCounter(String application) {
        // Asks for the same counter type as getTransactionCounter, so both build keys from equal
        // arguments.
        return lookup(application, BTPerformanceCounterType.CALLS_PER_MIN);
    }

    public AggregatedMetric getErrorCounter(String application) {
        // Uses the same counter type as getCountMetric.
        return lookup(application, BTPerformanceCounterType.ERRORS_PER_MIN);
    }

    public AggregatedMetric getOccurrenceCounter(String application) {
        return lookup(application, BTPerformanceCounterType.EXCEPTIONS_PER_MIN);
    }

    /**
     * The response time, calls and errors aggregations of an exit point (with its heap allocation
     * aggregation made on demand).
     */
    public ExitCallAggregations createExitCallAggregations(String application, String displayName, TransactionExitPointType type,
            String subtype, String groupName, boolean normalize, boolean errorDetection) throws MetricConfigException, MetricStoreException {
        // groupName takes precedence over subtype: with groupName "true" and subtype "sub" the
        // qualifier is "true"; with groupName null it is "sub".
        String qualifier = groupName != null ? groupName : subtype;
        AggregatedMetric responseTime = register(new MetricDescriptor(AgentContext.current(), application,
                BTPerformanceCounterType.AVERAGE_RESPONSE_TIME, type, displayName, qualifier, normalize));
        AggregatedMetric calls = register(new MetricDescriptor(AgentContext.current(), application,
                BTPerformanceCounterType.CALLS_PER_MIN, type, displayName, qualifier, normalize));
        // With errorDetection false, no errors metric is registered and the NullAggregator
        // instance stands in.
        AggregatedMetric errors = errorDetection ? register(new MetricDescriptor(AgentContext.current(), application,
                BTPerformanceCounterType.ERRORS_PER_MIN, type, displayName, qualifier, normalize)) : NullAggregator.getInstance();
        // The heap builder gets this registry and the same name, type, label, qualifier and flag
        // as the three descriptors, so a heap aggregation it makes later is registered under
        // matching identity.
        HeapAllocationMetricBuilder heapSource = new HeapAllocationMetricBuilder(this).setName(application)
                .setExitPointType(type).setLabel(displayName).setQualifier(qualifier).setFlag(normalize);
        return new ExitCallAggregations(responseTime, calls, errors, heapSource, null);
    }

    /** Records one exit call without a response time: the call and its errors. */
    public void recordExitCall(TransactionContext2 context, String application, String identifier, TransactionExitPointType type,
            String subtype, boolean isAsync, int errorCount, boolean isBackendCall, boolean normalize, CallInfo callInfo,
            boolean errorDetection) throws MetricConfigException, MetricStoreException {
        // The value -1 marks that there is no response time, so record skips the primary
        // aggregation.
        record(application, identifier, type, subtype, isAsync, errorCount, normalize, callInfo, errorDetection, -1L);
    }

    /** Records one exit call that took the given time. */
    public void recordExitCall(TransactionContext2 context, String application, String identifier, TransactionExitPointType type,
            String subtype, boolean isAsync, int errorCount, boolean isBackendCall, boolean normalize, CallInfo callInfo,
            boolean errorDetection, long elapsedTime) throws MetricConfigException, MetricStoreException {
        record(application, identifier, type, subtype, isAsync, errorCount, normalize, callInfo, errorDetection, elapsedTime);
    }

    private void record(String application, String identifier, TransactionExitPointType type, String subtype, boolean isAsync,
            int errorCount, boolean normalize, CallInfo callInfo, boolean errorDetection, long elapsedTime)
            throws MetricConfigException, MetricStoreException {
        // The async flag becomes the group name, "true" when async and otherwise null, so async
        // calls are qualified by "true" and synchronous ones by their subtype. Every call rebuilds
        // the descriptors, and after the first call register returns the cached aggregations.
        ExitCallAggregations aggregations = createExitCallAggregations(application, identifier, type, subtype,
                isAsync ? String.valueOf(isAsync) : null, normalize, errorDetection);
        // Zero is a valid elapsed time; only negative values, such as the -1 from the first
        // overload, skip it.
        if (elapsedTime >= 0) {
            aggregations.getPrimaryAggregation().add(elapsedTime);
        }
        // Each recorded call adds one to the secondary aggregation, whatever its time or errors.
        aggregations.getSecondaryAggregation().add(1L);
        // Error counts of zero or below add nothing.
        if (errorCount > 0) {
            aggregations.getTertiaryAggregation().add(errorCount);
        }
        // callInfo is optional; a null value skips applyCallInfo.
        if (callInfo != null) {
            aggregations.applyCallInfo(callInfo);
        }
    }
}
