/*
 * A narrower MetricDispatchException with no state of its own, so catching MetricDispatchException
 * also catches it; each constructor passes its arguments unchanged.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics;

public class MetricUploadException extends MetricDispatchException {
    public MetricUploadException() {
    }

    public MetricUploadException(String aMessage) {
        super(aMessage);
    }

    public MetricUploadException(Throwable aCause) {
        super(aCause);
    }

    public MetricUploadException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
