/*
 * Checked exception for failed metric lookups, declared by requireAggregation.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi;

public class MetricLookupException extends Exception {

    public MetricLookupException() {
    }

    public MetricLookupException(String aMessage) {
        super(aMessage);
    }

    public MetricLookupException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }

    /**
     * The message comes from the cause's toString, or is null for a null cause.
     */
    public MetricLookupException(Throwable aCause) {
        super(aCause);
    }
}
