package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Heap-allocation supplier for an exit point with no caller chain. Its sibling takes a chain and
 * registers through TransactionMetrics2 instead of the exit call metrics aggregator.
 */
class ExitPointHeapMetric implements AggregationSupplier {
    final ExitCallMetricsAggregator metricFactory;
    final TransactionExitPointType exitPointType;
    final String name;
    final boolean flag;
    final String label;

    ExitPointHeapMetric(ExitCallMetricsAggregator metricFactory,
            TransactionExitPointType exitPointType, String name, boolean flag, String label) {
        this.metricFactory = metricFactory;
        this.exitPointType = exitPointType;
        this.name = name;
        this.flag = flag;
        this.label = label;
    }

    @Override
    public AggregatedMetric createAggregation() throws MetricConfigException, MetricStoreException {
        // The context is captured per call. The trailing true is passed unchanged to
        // the metric spec, the same as in the socket metrics.
        return metricFactory.aggregationFor(new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.HEAP_ALLOCATIONS,
                null, exitPointType, name, flag, label, true));
    }
}
