package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.util.httpclient.HttpResponse;
import com.fenvetra.ee.util.logging.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A request uploading a file (a thread dump, a log) to the controller, with the name/value pairs
 * that say what the file belongs to as arguments.
 */
public class FileHandlerImpl extends AgentRequestBase implements FileHandler
{
    private final List<NameValuePair> params;

    private HttpResponse response;

    public FileHandlerImpl(String baseURL, int timeOut, String user, Logger2 logger, List<NameValuePair> params)
    {
        super(logger, baseURL, timeOut, user);
        this.params = params == null ? new ArrayList<NameValuePair>() : params;
        for (NameValuePair pair : this.params)
        {
            addArgument(pair.getName(), pair.getValue());
        }
    }

    /**
     * Adds the file to the request and sends it to the controller.
     */
    @Override
    public void processFile(File file)
    {
        addFile(file);
        response = execute();
    }

    public HttpResponse getResponse()
    {
        return response;
    }

    public List<NameValuePair> getParams()
    {
        return params;
    }
}
