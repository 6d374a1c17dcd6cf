/*
 * Groups four fixed aggregators for one monitored target with two independent keyed maps of
 * further aggregators. The fixed ones are set once through the constructor, and the keyed ones are
 * added and removed by string key at any time.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;

/**
 * Holds four metric aggregators plus two maps of aggregators by key.
 */
public class MetricCollector {

    /**
     * These four fields are public and non-final, so callers read and may reassign them directly.
     */
    public AggregatedMetric responseTimeAggregator;
    public AggregatedMetric callCountAggregator;
    public AggregatedMetric errorAggregator;
    public AggregatedMetric concurrencyAggregator;

    /**
     * This is the primary keyed store. The secondary map below is separate, so one key can hold a
     * different aggregator in each.
     */
    private ConcurrentLongMap<String, AggregatedMetric> aggregatorsByKey =
            new ConcurrentLongMap<String, AggregatedMetric>();

    private ConcurrentLongMap<String, AggregatedMetric> secondaryAggregatorsByKey =
            new ConcurrentLongMap<String, AggregatedMetric>();

    /**
     * Fields are assigned by name, not in parameter order, so a call site must pass response time,
     * call count, error and concurrency in exactly that order.
     */
    public MetricCollector(AggregatedMetric responseTimeAggregator,
                           AggregatedMetric callCountAggregator,
                           AggregatedMetric errorAggregator,
                           AggregatedMetric concurrencyAggregator) {
        this.responseTimeAggregator = responseTimeAggregator;
        this.errorAggregator = errorAggregator;
        this.callCountAggregator = callCountAggregator;
        this.concurrencyAggregator = concurrencyAggregator;
    }

    public AggregatedMetric getAggregator(String key) {
        return aggregatorsByKey.get(key);
    }

    /**
     * Storing goes through putIfAbsent rather than put, so to swap the aggregator under a key,
     * call removeAggregator first.
     */
    public void putAggregator(String key, AggregatedMetric aggregator) {
        aggregatorsByKey.putIfAbsent(key, aggregator);
    }

    public AggregatedMetric getSecondaryAggregator(String key) {
        return secondaryAggregatorsByKey.get(key);
    }

    /**
     * This follows the same putIfAbsent rule as putAggregator, but on the secondary map only.
     */
    public void putSecondaryAggregator(String key, AggregatedMetric aggregator) {
        secondaryAggregatorsByKey.putIfAbsent(key, aggregator);
    }

    public AggregatedMetric removeAggregator(String key) {
        return aggregatorsByKey.remove(key);
    }

    public AggregatedMetric removeSecondaryAggregator(String key) {
        return secondaryAggregatorsByKey.remove(key);
    }
}
