package com.fenvetra.ee.rest.controller.request;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

/**
 * Interface for agents for handling the redirects.
 */
public interface HttpRedirectHandler extends SerialMeta, ServiceMetricSink {

    /**
     * Writes the response using the given response, accept content type and
     * boolean for whether the response is coming from compressed endpoint resource.
     * @param httpServletResponse the response to write to.
     * @param accept the accept content type.
     * @param isCompressed whether the response is coming form the compressed endpoint or not.
     * @throws IOException
     */
    public void writeRedirect(HttpServletResponse httpServletResponse, String accept, boolean isCompressed) throws IOException;
    
    public void writeResponse(HttpServletResponse httpServletResponse, String accept) throws IOException;

	void setRedirectUrl(String redirectUrl);
}
