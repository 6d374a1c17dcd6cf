package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.rest.RestRequest;
import com.fenvetra.ee.util.httpclient.ApacheHttpClient;
import com.fenvetra.ee.util.httpclient.HttpOperation;
import com.fenvetra.ee.util.logging.Logger2;

/**
 * A request to a base URL with the given HTTP method (GET, POST, PUT, DELETE) whose body is
 * the given text as it is, instead of the XML argument body of a RestRequest.
 */
public class ExtraRequest extends RestRequest
{
    private final String body;

    public ExtraRequest(String baseURL, int timeout, String method, Logger2 logger, String body)
    {
        super(baseURL, new ApacheHttpClient(timeout), logger);
        this.operation = HttpOperation.valueOf(method);
        this.body = body;
    }

    @Override
    public String buildBody()
    {
        return body;
    }
}
