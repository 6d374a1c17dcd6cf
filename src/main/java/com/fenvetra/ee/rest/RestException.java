package com.fenvetra.ee.rest;

/**
 * A REST request or its answer could not be read or built.
 */
public class RestException extends Exception
{
    private static final long serialVersionUID = 1L;

    public RestException(String message)
    {
        super(message);
    }

    public RestException(Throwable cause)
    {
        super(cause);
    }
}
