package com.fenvetra.ee.rest;

/**
 * A REST call to the controller failed on the client side (unchecked, unlike RestException).
 */
public class RestClientException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public RestClientException(String message)
    {
        super(message);
    }

    public RestClientException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
