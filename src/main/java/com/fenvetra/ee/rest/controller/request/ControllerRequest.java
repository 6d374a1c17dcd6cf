package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.rest.RestRequest;
import com.fenvetra.ee.util.httpclient.ApacheHttpClient;
import com.fenvetra.ee.util.httpclient.HttpOperation;
import com.fenvetra.ee.util.httpclient.HttpRequest;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.PropertySource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * A request to the controller at host:port and path, whose name/value pairs go as the
 * query of a GET; the answer is read back as a {@link PropertySource} whose content is streamed
 * (the HttpResponse's input stream, as ResourceInstaller copies a download from it).
 */
public class ControllerRequest extends RestRequest
{
    /** Connect timeout, as long as the client's socket timeout. */
    private static final int CONNECT_TIMEOUT_MILLIS = 60000;

    private final List<NameValuePair> pairs;

    public ControllerRequest(String host, int port, String path, Logger2 logger, List<NameValuePair> pairs)
    {
        super(controllerUrl(host, port, path), new ApacheHttpClient(CONNECT_TIMEOUT_MILLIS), logger);
        this.pairs = pairs == null ? new ArrayList<NameValuePair>() : pairs;
        this.operation = HttpOperation.GET;
    }

    static String controllerUrl(String host, int port, String path)
    {
        StringBuilder sb = new StringBuilder("http://").append(host).append(':').append(port);
        if (path != null && path.length() > 0)
        {
            if (path.charAt(0) != '/')
            {
                sb.append('/');
            }
            sb.append(path);
        }
        return sb.toString();
    }

    public List<NameValuePair> getPairs()
    {
        return pairs;
    }

    @Override
    protected HttpRequest buildHttpRequest() throws IOException
    {
        HttpRequest hr = super.buildHttpRequest();
        org.apache.http.NameValuePair[] params = new org.apache.http.NameValuePair[pairs.size()];
        for (int i = 0; i < params.length; i++)
        {
            params[i] = new BasicNameValuePair(pairs.get(i).getName(), pairs.get(i).getValue());
        }
        hr.setParams(params);
        hr.setUrlOnly(true);
        return hr;
    }

    /**
     * Sends the request and answers the controller's response.
     */
    public PropertySource send()
    {
        return execute();
    }
}
