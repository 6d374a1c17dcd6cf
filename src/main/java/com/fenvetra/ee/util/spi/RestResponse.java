package com.fenvetra.ee.util.spi;

/**
 * Response of a REST call to the controller.
 */
public interface RestResponse {

    boolean isError();

    String getErrorMessage();

    boolean isWarningSuppressed();
}
