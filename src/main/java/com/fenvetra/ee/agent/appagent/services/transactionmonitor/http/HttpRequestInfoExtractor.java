package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestInfo;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.net.URI;
import java.net.URL;

/**
 * Builds the request info of an outgoing HTTP call from the client's request object, given with the
 * client context that sends it: a URL or URI gives the address directly; any other request object is
 * read through the request accessors when its URI is asked for.
 */
public final class HttpRequestInfoExtractor {

    private HttpRequestInfoExtractor() {
    }

    public static HttpRequestInfo extract(Logger logger, Object clientContext, Object[] requests) {
        Object request = null;
        if (requests != null) {
            for (Object candidate : requests) {
                if (candidate != null) {
                    request = candidate;
                    break;
                }
            }
        }
        if (request == null) {
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(String.valueOf(clientContext));
            }
            return null;
        }
        if (request instanceof URL) {
            return HttpRequestInfoFactory.fromUrl((URL) request);
        }
        String uri = request instanceof URI ? request.toString() : null;
        String className = clientContext == null ? null : clientContext.getClass().getName();
        return new HttpRequestInfo().initialize(request, clientContext, className, uri);
    }
}
