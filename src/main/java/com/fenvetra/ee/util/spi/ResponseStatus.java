package com.fenvetra.ee.util.spi;

/**
 * Status of a response.
 */
public interface ResponseStatus {

    boolean hasError();

    String getMessage();
}
