/*
 * Collects the parts of a heap allocation metric key through chained setters. On createAggregation
 * it builds a MetricDescriptor from them and asks the factory for that metric's aggregation. Set
 * the parts before calling createAggregation: any part never set stays null, or false for
 * customMetrics.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Names the heap allocation metric of a backend's exit calls and registers it with the factory
 * when the aggregation is first needed.
 */
class MetricNameBuilder implements AggregationSupplier {
    private final MetricBuilderFactory factory;
    private String backendName;
    private TransactionExitPointType type;
    private String name;
    private String qualifier;
    private boolean customMetrics;

    MetricNameBuilder(MetricBuilderFactory factory) {
        this.factory = factory;
    }

    /**
     * Each setter overwrites its field and returns this, so calls can be chained in any order, and
     * a later call wins.
     */
    MetricNameBuilder withBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    MetricNameBuilder withType(TransactionExitPointType type) {
        this.type = type;
        return this;
    }

    MetricNameBuilder withName(String name) {
        this.name = name;
        return this;
    }

    MetricNameBuilder withQualifier(String qualifier) {
        this.qualifier = qualifier;
        return this;
    }

    MetricNameBuilder withCustomMetrics(boolean customMetrics) {
        this.customMetrics = customMetrics;
        return this;
    }

    @Override
    public AggregatedMetric createAggregation() throws MetricConfigException, MetricStoreException {
        // The backend name becomes the key's node and name its label. A null qualifier adds no
        // segment, but a null name is written as null. The component id comes from
        // AgentContext.current().
        return factory.getOrRegisterMetric(new MetricDescriptor(AgentContext.current(), backendName,
                BTPerformanceCounterType.HEAP_ALLOCATIONS, type, name, qualifier, customMetrics));
    }
}
