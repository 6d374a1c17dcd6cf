/*
 * Supplies heap-allocation aggregations for one exit point by asking a provider to aggregate a key
 * built from the exit point type, the metric name and the heap-allocation counter type.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Supplies an aggregation for results of heap allocations.
 */
class HeapAllocationMetric implements AggregationSupplier {

    private final TransactionExitPointType exitPointType;
    private final String metricName;
    private AggregationProvider provider;

    public HeapAllocationMetric(AggregationProvider agent,
            TransactionExitPointType exitPointType,
            String metricName)
    {
        this.provider = agent;
        this.exitPointType = exitPointType;
        this.metricName = metricName;
    }

    @Override
    public AggregatedMetric createAggregation() throws MetricConfigException, MetricStoreException {
        // Each call builds a new key and asks the provider again. Provider exceptions propagate,
        // and ExitCallAggregations catches them, logs them and stops retrying after a failure.
        return provider.aggregateMetric(new HeapMetricKey(exitPointType, metricName, BTPerformanceCounterType.HEAP_ALLOCATIONS));
    }



}
