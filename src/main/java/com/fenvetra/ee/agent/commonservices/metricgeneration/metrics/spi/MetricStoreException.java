/*
 * Checked exception for metric storage failures, declared by the MetricRegistry find methods.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi;

public class MetricStoreException extends Exception {

    public MetricStoreException() {
    }

    public MetricStoreException(String aMessage) {
        super(aMessage);
    }

    public MetricStoreException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }

    /**
     * The message comes from the cause's toString, or is null for a null cause.
     */
    public MetricStoreException(Throwable aCause) {
        super(aCause);
    }
}
