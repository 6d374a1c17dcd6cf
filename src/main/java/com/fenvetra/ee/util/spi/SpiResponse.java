package com.fenvetra.ee.util.spi;

/**
 * Response of a metric request to the controller.
 */
public interface SpiResponse {

    boolean isAborted();

    boolean hasError();

    boolean hasException();

    String getMessage();

    String getContent();
}
