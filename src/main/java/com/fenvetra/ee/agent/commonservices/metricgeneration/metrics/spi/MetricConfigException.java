/*
 * Checked exception for invalid metric configuration, declared by the MetricRegistry find methods.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi;

public final class MetricConfigException extends Exception {

    private static final long serialVersionUID = -2878538066184438845L;

    public MetricConfigException() {
    }

    public MetricConfigException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }

    public MetricConfigException(String aMessage) {
        super(aMessage);
    }

    public MetricConfigException(Throwable aCause) {
        // Uses the cause's toString as the message, or an empty string when the cause is null, so
        // this constructor never leaves the message null.
        super(aCause == null ? "" : aCause.toString(), aCause);
    }
}
