package com.fenvetra.ee.util.spi;

/**
 * Result of a request sent to the controller.
 */
public interface RequestResult extends ResponseStatus {

    boolean isFailure();

    boolean isFailed();

    boolean isErrorStatus();

    boolean hasError();

    String getMessage();

    String getErrorMessage();
}
