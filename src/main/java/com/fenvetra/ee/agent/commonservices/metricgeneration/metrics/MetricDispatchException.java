/*
 * An exception type under MetricException, with four constructors that pass an optional message
 * and cause unchanged to the superclass; MetricUploadException extends it.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricException;

public class MetricDispatchException extends MetricException {
    public MetricDispatchException() {
    }

    public MetricDispatchException(String aMessage) {
        super(aMessage);
    }

    public MetricDispatchException(Throwable aCause) {
        super(aCause);
    }

    public MetricDispatchException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
