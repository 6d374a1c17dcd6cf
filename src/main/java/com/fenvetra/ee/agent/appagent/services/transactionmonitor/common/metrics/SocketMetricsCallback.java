/*
 * Fills the six socket aggregations of an exit call set, looking up each one through the
 * provider's aggregateMetric.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

class SocketMetricsCallback implements MetricsPopulator {
    private final AggregationProvider registry;
    private final TransactionExitPointType exitPointType;

    /**
     * AggregationProvider passes itself both here and as registry.
     */
    final AggregationProvider outer;

    public SocketMetricsCallback(AggregationProvider outer, AggregationProvider registry, TransactionExitPointType exitPointType) {
        super();
        this.outer = outer;
        this.registry = registry;
        this.exitPointType = exitPointType;
    }

    @Override
    public void populate(ExitCallAggregations metrics) throws MetricConfigException, MetricStoreException {
        // Every key uses the type's string as its name, so socket aggregations depend only on the
        // exit point type. The six are passed in this order: read count, read time, read bytes,
        // write count, write time, write bytes. If any lookup throws, nothing is set and the
        // exception reaches the caller.
        metrics.setSocketAggregations(
                registry.aggregateMetric(new HeapMetricKey(exitPointType, exitPointType.toString(), BTPerformanceCounterType.SOCKET_READ_COUNT)),
                registry.aggregateMetric(new HeapMetricKey(exitPointType, exitPointType.toString(), BTPerformanceCounterType.SOCKET_READ_TIME)),
                registry.aggregateMetric(new HeapMetricKey(exitPointType, exitPointType.toString(), BTPerformanceCounterType.SOCKET_READ_BYTES)),
                registry.aggregateMetric(new HeapMetricKey(exitPointType, exitPointType.toString(), BTPerformanceCounterType.SOCKET_WRITE_COUNT)),
                registry.aggregateMetric(new HeapMetricKey(exitPointType, exitPointType.toString(), BTPerformanceCounterType.SOCKET_WRITE_TIME)),
                registry.aggregateMetric(new HeapMetricKey(exitPointType, exitPointType.toString(), BTPerformanceCounterType.SOCKET_WRITE_BYTES)));
    }
}
