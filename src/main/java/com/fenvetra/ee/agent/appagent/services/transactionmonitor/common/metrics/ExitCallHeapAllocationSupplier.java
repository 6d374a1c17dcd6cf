/*
 * Supplies the heap-allocation aggregation for one exit call. It keeps the aggregator together
 * with the exit call's type, info, backend name and inherited flag. Each createAggregation call
 * builds a HEAP_ALLOCATIONS MetricSpec from these and asks the aggregator for the matching
 * aggregation.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

class ExitCallHeapAllocationSupplier implements AggregationSupplier {
    final ExitCallMetricsAggregator aggregator;
    final TransactionExitPointType exitPointType;
    final ExitCallInfo exitCallInfo;
    final String backendName;
    final boolean inherited;

    ExitCallHeapAllocationSupplier(ExitCallMetricsAggregator aggregator, TransactionExitPointType exitPointType, ExitCallInfo exitCallInfo, String backendName, boolean inherited) {
        this.aggregator = aggregator;
        this.exitPointType = exitPointType;
        this.exitCallInfo = exitCallInfo;
        this.backendName = backendName;
        this.inherited = inherited;
    }

    @Override
    public AggregatedMetric createAggregation() throws MetricConfigException, MetricStoreException {
        // The component name is read from AgentContext at call time, not at construction. The
        // property list slot is null here, and the call is described by exitCallInfo.
        MetricSpec metricSpec = new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.HEAP_ALLOCATIONS, null, this.exitPointType, this.exitCallInfo, this.backendName, true, this.inherited);
        return this.aggregator.aggregationFor(metricSpec);
    }
}
