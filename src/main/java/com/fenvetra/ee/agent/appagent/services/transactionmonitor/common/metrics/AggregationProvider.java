/*
 * Collects response times, call counts and error counts for exit calls into aggregations from the
 * registry, creating the set for a call the first time it is seen. record gets the set from
 * getOrCreateMetrics and then feeds its three counters. getOrCreateMetrics keys custom exit points
 * by name in a concurrent map and all other calls by type ordinal in a shared array. onStart
 * registers the cached per-type sets with the registry and empties the array under the lock that
 * guards their creation, so later calls build fresh sets.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ExitPointRegistry;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.util.collections.ArrayUtils;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.util.org.apache.log4j.Logger;

public class AggregationProvider implements ComponentLifecycle {
    private static final Logger logger = Logger.getLogger("".intern());
    private MetricRegistry aggregator;
    private final ExitPointFilter ruleManager;
    /**
     * Slot i holds the set for the type whose ordinal is i, so every ordinal must be below
     * ExitPointRegistry.typeCount(); slots stay null until first use and are reset by onStart.
     */
    private volatile ExitCallAggregations[] metricsByType = new ExitCallAggregations[ExitPointRegistry.typeCount()];
    /**
     * Sets for custom exit points, keyed by name; entries are only added here, and onStart leaves
     * this map alone.
     */
    private ConcurrentLongMap<String, ExitCallAggregations> metricsByName = new ConcurrentLongMap<String, ExitCallAggregations>();

    public AggregationProvider(MetricRegistry registry) {
        this.aggregator = registry;
        ruleManager = ExitPointFilter.getInstance();
    }

    public void record(TransactionExitPointType type, String name, int responseTimeMS, boolean isError)
            throws MetricConfigException, MetricStoreException {
        ExitCallAggregations metrics = getOrCreateMetrics(type, name);
        recordMetrics(metrics, responseTimeMS, isError);
    }

    /**
     * Each call feeds 1 to secondary (calls per minute) and the response time to primary (average
     * response time); tertiary (errors per minute) gets 1 only on error, so a failed 250 ms call
     * feeds 1, 250 and 1.
     */
    private void recordMetrics(ExitCallAggregations metrics, int responseTimeMS,
            boolean isError) {
        metrics.getSecondaryAggregation()
               .setCounter(1L);
        metrics.getPrimaryAggregation()
               .setCounter(responseTimeMS);

        if (isError) {
            metrics.getTertiaryAggregation()
                   .setCounter(1L);
        }
    }

    private ExitCallAggregations getOrCreateMetrics(TransactionExitPointType type,
            String name) throws MetricConfigException, MetricStoreException {
        if (ruleManager.isCustomExitPoint(type, name)) {
        	ExitCallAggregations metrics = metricsByName.get(name);
            if (metrics == null) {
            	// Two threads may both create a set; putIfAbsent keeps the first one stored and
            	// returns it to the other thread, whose set is dropped.
            	ExitCallAggregations created = createMetrics(type, name);
                metrics = metricsByName.putIfAbsent(name, created);

                if (metrics == null) {
                	metrics = created;
                }
            }

        	return metrics;
        }

        int index = type.ordinal();
        if (metricsByType[index] == null) {
        	// Created before taking the lock and stored only if the slot is still empty, so in a
        	// race the first set stored wins and the others are discarded.
        	ExitCallAggregations created = createMetrics(type, name);
            synchronized (metricsByType) {
                if (metricsByType[index] == null) {
                    metricsByType[index] = created;
                }
            }
        }

        return metricsByType[index];
    }

    private ExitCallAggregations createMetrics(TransactionExitPointType type,
            String name) throws MetricConfigException, MetricStoreException {
        AggregatedMetric primary = aggregateMetric(new HeapMetricKey(type,
                name, 
                BTPerformanceCounterType.AVERAGE_RESPONSE_TIME));

        AggregatedMetric secondary = aggregateMetric(new HeapMetricKey(type,
                name, 
                BTPerformanceCounterType.CALLS_PER_MIN));

        AggregatedMetric tertiary = aggregateMetric(new HeapMetricKey(type,
                name, 
                BTPerformanceCounterType.ERRORS_PER_MIN));

        HeapAllocationMetric heapAlloc = new HeapAllocationMetric(this, type, name);

        return new ExitCallAggregations(primary, secondary, tertiary, heapAlloc,
                new SocketMetricsCallback(this, this, type));
    }

    public AggregatedMetric aggregateMetric(HeapMetricKey type)
            throws MetricConfigException, MetricStoreException {
        return aggregator.findAggregation(type.buildMetric());
    }

    @Override
    public void onStart() {
        // Read once, so the whole loop sees one value.
        boolean skip = DynamicRulesManager_Factory.dynamicRulesDisabled;
        synchronized (metricsByType) {
            for (ExitCallAggregations aggregate : metricsByType) {
                if (aggregate != null) {
                    aggregate.registerAll(aggregator);
                }

                // stop after the first entry when the flag is set
                if (skip) {
                    break;
                }
            }

            // Clears every slot, including any the loop skipped, so the next record for any type
            // builds and resolves a fresh set.
            ArrayUtils.fill(metricsByType, null);
        }
    }

    @Override
    public void onEnd() {
    }
}
