/*
 * Defines a factory that creates one aggregated metric on demand and reports configuration or
 * storage problems through checked exceptions. ExitCallAggregations uses it to create its
 * heap-allocation aggregation lazily.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;

public interface AggregationSupplier {

    public AggregatedMetric createAggregation() throws
            MetricConfigException, MetricStoreException;
}
