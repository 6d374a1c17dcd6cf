package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;

/**
 * Key of a per-object counter (collection size, deep size of a monitored object): the counter
 * type, the name prefix of the object's data type and the object's identity hash.
 */
public class CounterKey {
    private final BTPerformanceCounterType counterType;
    private final String prefix;
    private final long identityHash;

    public CounterKey(BTPerformanceCounterType counterType, String prefix, long identityHash) {
        this.counterType = counterType;
        this.prefix = prefix;
        this.identityHash = identityHash;
    }

    /** The definition of the metric the counter is reported under. */
    public MetricDefinition getMetricName() {
        return MetricTypeMapper.createBTMetric(toString(), counterType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CounterKey)) {
            return false;
        }
        CounterKey that = (CounterKey) o;
        return identityHash == that.identityHash && counterType == that.counterType
                && (prefix == null ? that.prefix == null : prefix.equals(that.prefix));
    }

    @Override
    public int hashCode() {
        int result = counterType != null ? counterType.hashCode() : 0;
        result = 31 * result + (prefix != null ? prefix.hashCode() : 0);
        result = 31 * result + (int) (identityHash ^ (identityHash >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return prefix + '|' + identityHash + '|' + counterType.name();
    }
}
