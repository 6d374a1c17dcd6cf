/*
 * Collects the parts of a heap-allocation metric through chained setters. On each
 * createAggregation call it builds a MetricDescriptor from those parts and the current agent
 * context, then registers it with the TransactionMetricsRegistry given at construction. Setters
 * affect only aggregations created after they are called.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

class HeapAllocationMetricBuilder implements AggregationSupplier {
    /**
     * Any field left unset goes to MetricDescriptor as null, or as false for the flag, because
     * nothing here checks that a setter was called.
     */
    private String name;
    private TransactionExitPointType exitPointType;
    private String label;
    private String qualifier;
    private boolean flag;

    private TransactionMetricsRegistry builderFactory;

    public HeapAllocationMetricBuilder(TransactionMetricsRegistry builderFactory) {
        this.builderFactory = builderFactory;
    }

    public HeapAllocationMetricBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public HeapAllocationMetricBuilder setExitPointType(TransactionExitPointType exitPointType) {
        this.exitPointType = exitPointType;
        return this;
    }

    public HeapAllocationMetricBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public HeapAllocationMetricBuilder setQualifier(String qualifier) {
        this.qualifier = qualifier;
        return this;
    }

    public HeapAllocationMetricBuilder setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    @Override
    public AggregatedMetric createAggregation() throws MetricConfigException, MetricStoreException {
        // A fresh descriptor is built on every call. Calling twice sends two registrations with
        // the same values unless a setter or the current context changed in between.
        return builderFactory.register(new MetricDescriptor(AgentContext.current(), name,
                BTPerformanceCounterType.HEAP_ALLOCATIONS,
                exitPointType, label, qualifier, flag));
    }
}
