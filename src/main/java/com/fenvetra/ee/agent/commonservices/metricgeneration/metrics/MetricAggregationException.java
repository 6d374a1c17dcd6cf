/*
 * A MetricException subtype of its own, so callers can catch it apart from other metric errors.
 * Each constructor with arguments passes its message and cause straight to the matching superclass
 * constructor.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricException;

public class MetricAggregationException extends MetricException {
    public MetricAggregationException() {
    }

    public MetricAggregationException(String aMessage) {
        super(aMessage);
    }

    public MetricAggregationException(Throwable aCause) {
        super(aCause);
    }

    public MetricAggregationException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
