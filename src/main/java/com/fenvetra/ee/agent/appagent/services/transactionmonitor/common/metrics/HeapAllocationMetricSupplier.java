/*
 * Supplies the heap-allocation aggregation for a backend that is described by a property list
 * rather than an ExitCallInfo. createAggregation copies the stored properties, exit point type,
 * backend name, resolved flag and display name into a HEAP_ALLOCATIONS MetricSpec. It returns the
 * aggregator's aggregation for that spec.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.List;

class HeapAllocationMetricSupplier implements AggregationSupplier {
    final ExitCallMetricsAggregator aggregator;
    final List properties;
    final TransactionExitPointType exitPointType;
    final String backendName;
    final boolean resolved;
    final String displayName;

    HeapAllocationMetricSupplier(ExitCallMetricsAggregator aggregator, List properties, TransactionExitPointType exitPointType, String backendName, boolean resolved, String displayName) {
        this.aggregator = aggregator;
        this.properties = properties;
        this.exitPointType = exitPointType;
        this.backendName = backendName;
        this.resolved = resolved;
        this.displayName = displayName;
    }

    @Override
    public AggregatedMetric createAggregation() throws MetricConfigException, MetricStoreException {
        // The component name comes from AgentContext on every call, so a name set after
        // construction is still picked up.
        String componentName = AgentContext.getComponentName();
        BTPerformanceCounterType counterType = BTPerformanceCounterType.HEAP_ALLOCATIONS;
        List propertyList = this.properties;
        TransactionExitPointType type = this.exitPointType;
        String name = this.backendName;
        boolean isResolved = this.resolved;
        String label = this.displayName;
        boolean lastFlag = true;
        // The locals only label the constructor arguments; their order here, ending with the fixed
        // true flag, is the order this MetricSpec constructor takes them.
        MetricSpec metricSpec = new MetricSpec(componentName, counterType, propertyList, type, name, isResolved, label, lastFlag);
        return this.aggregator.aggregationFor(metricSpec);
    }
}
