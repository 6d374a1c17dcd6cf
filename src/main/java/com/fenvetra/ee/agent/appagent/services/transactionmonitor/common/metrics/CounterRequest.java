package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;

/**
 * Asks the counter factory for the counter of one error (or other named event) in one business
 * transaction; equal requests get the same counter.
 */
public final class CounterRequest {
    private static final char SEPARATOR = '|';

    private final String prefix;
    private final String id;
    private final String transactionName;
    private final BTPerformanceCounterType counterType;

    public CounterRequest(String prefix, String id, String transactionName, BTPerformanceCounterType counterType) {
        this.prefix = prefix;
        this.id = id;
        this.transactionName = transactionName;
        this.counterType = counterType;
    }

    public BTPerformanceCounterType getCounterType() {
        return counterType;
    }

    /** The definition of the counter's metric, under the name {@link #getName()}. */
    public MetricDefinition getMetricName() {
        return MetricTypeMapper.createBTMetric(getName(), counterType);
    }

    /** The name of the counter's metric: prefix, transaction, id and counter type. */
    public String getName() {
        StringBuilder sb = new StringBuilder();
        if (prefix != null && prefix.length() > 0) {
            sb.append(prefix).append(SEPARATOR);
        }
        sb.append(transactionName).append(SEPARATOR).append(id).append(SEPARATOR).append(counterType.name());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CounterRequest)) {
            return false;
        }
        CounterRequest that = (CounterRequest) o;
        return counterType == that.counterType && eq(prefix, that.prefix) && eq(id, that.id)
                && eq(transactionName, that.transactionName);
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        int result = prefix != null ? prefix.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (transactionName != null ? transactionName.hashCode() : 0);
        result = 31 * result + (counterType != null ? counterType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return getName();
    }
}
