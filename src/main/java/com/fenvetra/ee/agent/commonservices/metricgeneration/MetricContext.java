/*
 * Declares the contract for a metric generation context: access to its metric generator, clock,
 * logger, registry, aggregation store and dispatcher, its enabled, running and paused flags, and
 * calls to submit, partition and shut down metrics.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration;

import com.fenvetra.ee.agent.commonservices.TimeOffsetSource;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregationSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricBatch;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricGenerator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricAggregationException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.List;

/**
 * Base context for metric generators.
 */
public interface MetricContext {

    /**
     * Returns a MetricGenerator, the interface BaseMetricReporter implements.
     */
    public MetricGenerator getMetricsSource();

    public TimeOffsetSource getClock();

    public Logger2 getLogger();

    public int getAgentId();

    public boolean isMetricsEnabled();

    public MetricRegistry getAggregator();

    public void setMetricsSource(MetricGenerator reporter);

    public boolean isRunning();

    public void setPaused(boolean value);

    public AggregationSink getAggregationStore();

    public MetricDispatcher getDispatcher();

    public boolean isAggregationEnabled();

    public boolean isPaused();

    public int getSequenceNumber();

    /**
     * Declared to throw the checked MetricAggregationException, so every caller must catch or
     * propagate it.
     */
    public void submitMetrics(List<MetricEntry> metricEntries) throws MetricAggregationException;

    /**
     * Takes both a batch and a caller-supplied list and returns a list.
     */
    public List<MetricEntry> partitionMetrics(MetricBatch batch, List<MetricEntry> result);

    public void shutdown();

}
