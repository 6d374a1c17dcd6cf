package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;

/**
 * Handed out once no more metrics may be registered: drops every value recorded and reports nothing.
 */
public final class NullAggregator implements AggregatedMetric {
    private static final NullAggregator INSTANCE = new NullAggregator();

    private NullAggregator() {
    }

    public static AggregatedMetric getInstance() {
        return INSTANCE;
    }

    @Override
    public RawMetricValue snapshot() {
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void setCounter(long value) {
        // values beyond the metric limit are dropped
    }

    @Override
    public void recordValueIf(long value, boolean condition) {
        // values beyond the metric limit are dropped
    }

    @Override
    public void addValue(long value) {
        // values beyond the metric limit are dropped
    }

    @Override
    public void setStats(long sum, long occurrences, long min, long max) {
        // values beyond the metric limit are dropped
    }

    @Override
    public long getCount() {
        return 0L;
    }

    @Override
    public long getCurrentValue() {
        return 0L;
    }

    @Override
    public void reset() {
        // nothing is kept
    }

    @Override
    public void flush() {
        // nothing is kept
    }

    @Override
    public void setSink(ValueSink sink) {
        // nothing is reported
    }

    @Override
    public MetricAggregatorType getAggregatorType() {
        return null;
    }
}
