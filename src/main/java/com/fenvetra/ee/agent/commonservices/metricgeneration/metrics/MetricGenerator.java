package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregationSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;

import java.util.List;

public interface MetricGenerator {

    /**
     * Aggregates the given metrics into the given sink.
     *
     * @param metrics the metrics to aggregate
     * @param aggregationSink sink where to put aggregated data
     */
    public abstract void aggregate(List<MetricEntry> metrics, AggregationSink aggregationSink)
            throws MetricAggregationException;

    /**
     * Records the given batch of metrics.
     *
     * @param metricRecords the batch to record
     */
    public abstract void uploadMetrics(MetricBatch metricRecords) throws MetricUploadException;

    public boolean isActive();

}
