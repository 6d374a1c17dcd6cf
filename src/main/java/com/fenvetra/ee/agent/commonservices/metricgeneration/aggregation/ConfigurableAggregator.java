package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;

/**
 * Reports the average of the statistics handed to it, sums and counts gathered elsewhere included.
 */
public class ConfigurableAggregator extends AverageAggregator {
    @Override
    public MetricAggregatorType getAggregatorType() {
        return MetricAggregatorType.ADVANCED_AVERAGE;
    }

    @Override
    protected long currentValue() {
        return count == 0 ? 0L : sum / count;
    }

    /** Minutes of history the transaction thresholds evaluate this average over. */
    private volatile int evaluationMinutes;
    private double sumOfSquares;

    public void setEvaluationMinutes(int evaluationMinutes) {
        this.evaluationMinutes = evaluationMinutes;
    }

    public int getEvaluationMinutes() {
        return evaluationMinutes;
    }

    @Override
    public synchronized void addValue(long value) {
        super.addValue(value);
        sumOfSquares += (double) value * value;
    }

    @Override
    public synchronized void reset() {
        super.reset();
        sumOfSquares = 0d;
    }

    public synchronized boolean hasData() {
        return count > 0;
    }

    public synchronized float getAverage() {
        return count == 0 ? 0f : (float) sum / count;
    }

    /** Standard deviation of the values added one by one. */
    public synchronized float getDeviation() {
        if (count < 2) {
            return 0f;
        }
        double mean = (double) sum / count;
        double variance = sumOfSquares / count - mean * mean;
        return (float) Math.sqrt(Math.max(variance, 0d));
    }

    public synchronized int getMax() {
        return count == 0 ? 0 : (int) max;
    }
}
