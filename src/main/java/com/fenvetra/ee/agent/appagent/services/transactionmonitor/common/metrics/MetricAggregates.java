/*
 * Holds three aggregated metrics fixed at construction. There are no setters, and the getters
 * return the references passed in, including null, which the constructor does not reject.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;

public class MetricAggregates {
    private AggregatedMetric first;
    private AggregatedMetric second;
    private AggregatedMetric third;

    public MetricAggregates(AggregatedMetric first, AggregatedMetric second, AggregatedMetric third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public AggregatedMetric getFirst() {
        return first;
    }

    public AggregatedMetric getSecond() {
        return second;
    }

    public AggregatedMetric getThird() {
        return third;
    }
}
