/*
 * Read-only view of an HTTP response: completion, body, encoding, cache hit and error.
 */
package com.fenvetra.ee.util.spi;

/**
 * Result of an HTTP request.
 */
public interface HttpResult {

    boolean isComplete();

    String getContentType();

    byte[] getBytes();

    boolean isCached();

    String getEncoding();

    boolean isError();

    Throwable getError();
}
