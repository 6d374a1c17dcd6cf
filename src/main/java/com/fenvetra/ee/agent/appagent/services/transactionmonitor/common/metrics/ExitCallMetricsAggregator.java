package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;

/**
 * Hands out the aggregation that an exit call metric (described by a MetricSpec) is recorded in,
 * registering the metric when it is first asked for.
 */
public interface ExitCallMetricsAggregator {

    AggregatedMetric aggregationFor(MetricSpec spec) throws MetricConfigException, MetricStoreException;
}
