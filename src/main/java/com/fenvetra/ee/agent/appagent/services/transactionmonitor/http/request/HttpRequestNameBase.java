package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request;

import java.util.Collections;
import java.util.List;

/**
 * An HTTP request of a framework other than the servlet API (Netty, a reactive client), seen through the parts
 * that name it. A kind of request gives the parts its framework offers; the others are derived from those
 * (the path from the path without query, the host and port from the request URI, the name from the path).
 * Instances are pooled and cleared with {@link #reset()}.
 */
public abstract class HttpRequestNameBase {
    /** The name resolved for the request, kept once resolved. */
    protected String requestName;
    /** The framework's request object (or the key its names are stored under). */
    protected Object objectTypes;

    public void reset() {
        this.requestName = null;
        this.objectTypes = null;
    }

    /** The name of the request: its path unless a kind resolves another. */
    public String getRequestName() {
        if (requestName == null) {
            requestName = getPath();
        }
        return requestName;
    }

    /** The value mapped to the given path for this request; none by default. */
    public String getMappedValue(String path) {
        return null;
    }

    /** The HTTP method, as the request type. */
    public String getRequestType() {
        return getMethod();
    }

    public String getMethod() {
        return null;
    }

    public String getPathWithoutQuery() {
        return null;
    }

    public String getPath() {
        return getPathWithoutQuery();
    }

    public String getHost2() {
        return null;
    }

    public int getPort2() {
        return -1;
    }

    public String getHostName() {
        return getHost2();
    }

    public int getPort() {
        return getPort2();
    }

    public String getScheme() {
        return null;
    }

    public String getQueryString() {
        return null;
    }

    public int getContentLength() {
        return -1;
    }

    /** The URL as scheme://host:port/path from the parts the request has. */
    public String getRequestUrl() {
        String path = getPath();
        String host = getHostName();
        if (host == null || host.length() == 0) {
            return path;
        }
        StringBuilder url = new StringBuilder();
        String scheme = getScheme();
        url.append(scheme == null || scheme.length() == 0 ? "http" : scheme).append("://").append(host);
        int port = getPort();
        if (port > 0) {
            url.append(':').append(port);
        }
        if (path != null) {
            url.append(path);
        }
        return url.toString();
    }

    public String getParameter(String name) {
        return null;
    }

    public List<String> getParameterNames() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + getRequestType() + " " + getRequestUrl() + "]";
    }
}
