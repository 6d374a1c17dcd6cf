/*
 * Holds the aggregations for one exit point, identified by application name, exit point type and
 * identifier, and fetches them lazily from a MetricRegistry. getMetrics builds the set once with
 * double-checked locking and caches it, while a per-key map caches each aggregation fetched from
 * the registry. onStart clears both caches, so the next getMetrics call looks every aggregation up
 * in the registry again.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

public class ExitPointMetrics implements ComponentLifecycle {
    private final MetricRegistry metricsFactory;

    private final String appName;
    private final TransactionExitPointType exitPointType;
    private final String identifier;

    /**
     * volatile so a thread that reads a non-null value sees the aggregations fully built inside
     * the synchronized block.
     */
    private volatile ExitCallAggregations cachedMetrics;
    private final ConcurrentLongMap<ExitPointMetric, AggregatedMetric> metricsByKey = new ConcurrentLongMap<ExitPointMetric, AggregatedMetric>();

    ExitPointMetrics(MetricRegistry metricsFactory, String appName, TransactionExitPointType exitPointType,
                     String identifier) {
        this.metricsFactory = metricsFactory;
        this.appName = appName;
        this.exitPointType = exitPointType;
        this.identifier = identifier;
    }

    @Override
    public void onStart() {
        metricsByKey.clear();
        cachedMetrics = null;
    }

    @Override
    public void onEnd() {

    }

    /**
     * The unlocked first check keeps the common path lock-free; the second check under the lock
     * stops two threads from both calling createMetrics.
     */
    ExitCallAggregations getMetrics() throws MetricConfigException, MetricStoreException {
        if (cachedMetrics == null) {
            synchronized (this) {
                if (cachedMetrics == null) {
                    cachedMetrics = createMetrics();
                }
            }
        }
        return cachedMetrics;
    }

    /**
     * Fetches response time, calls per minute and errors per minute aggregations and passes them
     * to ExitCallAggregations in that order as primary, secondary and tertiary.
     */
    private ExitCallAggregations createMetrics() throws MetricConfigException, MetricStoreException {
        AggregatedMetric primaryAggregation = getOrCreate(new ExitPointMetric(appName, exitPointType, identifier,
                BTPerformanceCounterType.AVERAGE_RESPONSE_TIME));
        AggregatedMetric secondaryAggregation = getOrCreate(new ExitPointMetric(appName, exitPointType, identifier,
                BTPerformanceCounterType.CALLS_PER_MIN));
        AggregatedMetric tertiaryAggregation = getOrCreate(new ExitPointMetric(appName, exitPointType, identifier,
                BTPerformanceCounterType.ERRORS_PER_MIN));

        return new ExitCallAggregations(primaryAggregation, secondaryAggregation, tertiaryAggregation);
    }

    /**
     * On a cache miss the registry is asked and its result stored; outside alternate mode that new
     * entry is returned at once, otherwise, and on every cache hit, the key is marked enabled
     * first.
     */
    private AggregatedMetric getOrCreate(ExitPointMetric exitPointMetric) throws MetricConfigException, MetricStoreException {
        AggregatedMetric metric = metricsByKey.get(exitPointMetric);
        if (metric == null) {
            AggregatedMetric aggregation = metricsFactory.findAggregation(exitPointMetric.createMetric());
            metricsByKey.put(exitPointMetric, aggregation);
            metric = aggregation;
            if (!DynamicRulesManager_Factory.alternateMode) {
                return metric;
            }
        }
        exitPointMetric.setEnabled(true);
        return metric;
    }
}
