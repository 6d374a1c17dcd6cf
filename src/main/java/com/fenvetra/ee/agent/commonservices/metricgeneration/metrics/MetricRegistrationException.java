/*
 * A subtype of MetricAggregationException with no state of its own; each of its four constructors
 * passes the given message and cause unchanged to the superclass.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics;

public class MetricRegistrationException extends MetricAggregationException {
    public MetricRegistrationException() {
    }

    public MetricRegistrationException(String aMessage) {
        super(aMessage);
    }

    public MetricRegistrationException(Throwable aCause) {
        super(aCause);
    }

    public MetricRegistrationException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
