package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestInfo;

import java.net.URL;

/**
 * Builds the request info of an outgoing HTTP call from the URL it is sent to; the info's URI is the
 * whole URL (the exit call's detail and the source of its host, port and path).
 */
public final class HttpRequestInfoFactory {

    private HttpRequestInfoFactory() {
    }

    public static HttpRequestInfo fromUrl(URL url) {
        if (url == null) {
            return null;
        }
        return new HttpRequestInfo().initialize(url, null, null, url.toExternalForm());
    }
}
