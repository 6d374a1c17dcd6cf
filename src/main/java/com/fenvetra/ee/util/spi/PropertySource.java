package com.fenvetra.ee.util.spi;

/**
 * Response of a controller request that carries properties.
 */
public interface PropertySource {

    boolean isError();

    boolean isInvalid();

    boolean isMissing();

    boolean isFailed();

    int getStatus();

    String getMessage();

    String getDetails();
}
