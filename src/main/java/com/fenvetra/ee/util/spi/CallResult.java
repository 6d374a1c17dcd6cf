package com.fenvetra.ee.util.spi;

/**
 * Outcome of a call to the controller.
 */
public interface CallResult {

    boolean isFailed();

    boolean isRejected();

    int getStatusCode();

    String getDescription();

    Throwable getCause();
}
