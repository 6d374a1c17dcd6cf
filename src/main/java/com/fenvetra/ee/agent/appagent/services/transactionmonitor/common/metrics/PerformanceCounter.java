package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;

import java.util.List;

/**
 * One performance counter of a business transaction: the counter type, recorded for a transaction
 * (or component) id and the chain of callers it was reached through. Counters are the keys under
 * which the transaction metrics keep their aggregations, so they are value objects.
 */
public class PerformanceCounter {
    private static final char SEPARATOR = '|';

    protected final long id;
    protected final BTPerformanceCounterType counterType;
    protected final List<CallerChainEntry> callerChain;
    private volatile boolean accessed;
    private String metricName;

    public PerformanceCounter(long id, BTPerformanceCounterType counterType, List<CallerChainEntry> callerChain) {
        this.id = id;
        this.counterType = counterType;
        this.callerChain = callerChain;
    }

    public static PerformanceCounter create(long id, BTPerformanceCounterType counterType,
            List<CallerChainEntry> callerChain) {
        return new PerformanceCounter(id, counterType, callerChain);
    }

    public long getId() {
        return id;
    }

    public BTPerformanceCounterType getCounterType() {
        return counterType;
    }

    public List<CallerChainEntry> getCallerChain() {
        return callerChain;
    }

    /** Internal counters are aggregated but not registered as metrics of their own. */
    public boolean isInternal() {
        return false;
    }

    public void setAccessed(boolean accessed) {
        this.accessed = accessed;
    }

    public MetricAggregatorType getAggregatorType() {
        return MetricTypeMapper.btAggregatorType(counterType);
    }

    /** The metric name: the id, the callers' names and the counter type. */
    public String getMetricName() {
        if (metricName == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(id);
            if (callerChain != null) {
                for (CallerChainEntry entry : callerChain) {
                    sb.append(SEPARATOR).append(entry.getName());
                }
            }
            sb.append(SEPARATOR).append(counterType.name());
            metricName = sb.toString();
        }
        return metricName;
    }

    public MetricDefinition toMetricDefinition(long timestamp) {
        return MetricTypeMapper.createBTMetric(getMetricName(), counterType);
    }

    /** Marks the counter as holding a value that is still to be reported. */
    public void flush() {
        accessed = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PerformanceCounter that = (PerformanceCounter) o;
        return id == that.id && counterType == that.counterType
                && (callerChain == null ? that.callerChain == null : callerChain.equals(that.callerChain));
    }

    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (counterType != null ? counterType.hashCode() : 0);
        result = 31 * result + (callerChain != null ? callerChain.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return getMetricName();
    }
}
