package com.fenvetra.ee.rest.controller.request;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

/**
 * A request answered over HTTP that writes its response code itself.
 */
public interface ServiceMetricSink {

	int writeResponseCode(HttpServletResponse httpServletResponse) throws IOException;
}
