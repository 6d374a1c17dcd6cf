package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricEntryGroup;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;

public interface AggregationSink extends MetricRegistry {
    /**
     * Remove the aggregation of a metric together with all metric bindings of that aggregation.
     *
     * @param definition the metric to unregister
     */
    void unregisterMetric(MetricDefinition definition);

    void removeAggregation(AggregatedMetric aggregation);

    /**
     * Collect results, and return them in a metric group.
     * @param period the collection period
     * @param logger a logger to use for reporting
     * @return the collected metric values
     */
    MetricEntryGroup collect(int period, Logger2 logger);
}
