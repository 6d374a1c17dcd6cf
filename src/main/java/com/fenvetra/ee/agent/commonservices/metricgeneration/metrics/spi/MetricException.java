/*
 * General checked exception for metric operations.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi;

public class MetricException extends Exception {

    private static final long serialVersionUID = -7992206258336828142L;

    public MetricException() {
    }

    public MetricException(String aMessage) {
        super(aMessage);
    }

    /**
     * The message is the cause's toString, or empty when the cause is null.
     */
    public MetricException(Throwable aCause) {
        super(aCause == null ? "" : aCause.toString(), aCause);
    }

    public MetricException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
