package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;

/**
 * Keeps the sum, count, minimum and maximum of the values recorded in the current reporting window and
 * reports their average. The other aggregators differ only in the value they report as current.
 */
public class AverageAggregator implements AverageAggregatedMetric {
    protected long sum;
    protected long count;
    protected long min = Long.MAX_VALUE;
    protected long max = Long.MIN_VALUE;
    protected long last;
    private volatile ValueSink sink;

    @Override
    public MetricAggregatorType getAggregatorType() {
        return MetricAggregatorType.AVERAGE;
    }

    /**
     * @return the value reported as current for the window
     */
    protected long currentValue() {
        return count == 0 ? 0L : sum / count;
    }

    @Override
    public synchronized void addValue(long value) {
        sum += value;
        count++;
        if (value < min) {
            min = value;
        }
        if (value > max) {
            max = value;
        }
        last = value;
    }

    @Override
    public void recordValueIf(long value, boolean condition) {
        if (condition) {
            addValue(value);
        }
    }

    @Override
    public void setCounter(long value) {
        addValue(value);
    }

    @Override
    public synchronized void setStats(long sum, long occurrences, long min, long max) {
        this.sum += sum;
        this.count += occurrences;
        if (min < this.min) {
            this.min = min;
        }
        if (max > this.max) {
            this.max = max;
        }
        this.last = max;
    }

    @Override
    public synchronized long getCount() {
        return count;
    }

    @Override
    public synchronized long getCurrentValue() {
        return currentValue();
    }

    @Override
    public synchronized boolean isReady() {
        return count > 0;
    }

    /**
     * Returns the values of the window and starts a new one.
     */
    @Override
    public synchronized RawMetricValue snapshot() {
        RawMetricValue value;
        if (count == 0) {
            value = new RawMetricValue(0L, 0L, 0L, 0L, 0L);
        } else {
            value = new RawMetricValue(sum, count, min, max, currentValue());
        }
        reset();
        return value;
    }

    @Override
    public synchronized void reset() {
        sum = 0L;
        count = 0L;
        min = Long.MAX_VALUE;
        max = Long.MIN_VALUE;
        last = 0L;
    }

    /**
     * Hands the current value of the window to the sink, if one is set.
     */
    @Override
    public void flush() {
        ValueSink target = sink;
        if (target != null) {
            long value;
            synchronized (this) {
                value = currentValue();
            }
            target.accept(value);
        }
    }

    @Override
    public void setSink(ValueSink sink) {
        this.sink = sink;
    }
}
