package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request;

import com.fenvetra.ee.agent.appagent.services.bciengine.templates.IHttpServletRequest;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;
import java.util.Set;

/**
 * One HTTP request as the servlet entry point sees it: the application's request object, the servlet that
 * serves it, and the accessor that reads the request. The naming and match rules read the request through it;
 * instances are pooled per thread and cleared with {@link #reset()}.
 */
public class HttpRequestContext implements SwitchableRule {
    private static final String FORWARD_URI_ATTRIBUTE = "javax.servlet.forward.request_uri";
    private static final String INCLUDE_URI_ATTRIBUTE = "javax.servlet.include.request_uri";
    private static final String HOST_HEADER = "Host";
    private static final String CONTENT_LENGTH_HEADER = "Content-Length";
    private static final Logger logger = Logger.getLogger(HttpRequestContext.class.getName());

    protected Object request;
    protected Object target;
    protected String className;
    protected Object response;
    private RequestAccessor accessor;
    private ResponseWriter writer;
    private String uri;
    private String requestName;
    private boolean enabled = true;
    private boolean flagged;
    private boolean active;
    private boolean sticky;
    private boolean sessionChecked;
    private boolean discoveryMode;
    private boolean liveModeCaptured;
    private boolean coldFusion;
    private boolean introspected;

    public HttpRequestContext() {
    }

    /**
     * Takes the request object, the servlet serving it and the servlet's class name, and picks the accessor:
     * the woven request interface where the request class was instrumented, reflection otherwise.
     */
    public HttpRequestContext initRequest(Object request, Object servlet, String className) {
        this.request = request;
        this.target = servlet;
        this.className = className;
        this.accessor = request instanceof IHttpServletRequest
                ? new ServletRequestAccessor((IHttpServletRequest) request, logger)
                : AccessorFactory.getDefault();
        this.writer = ResponseAccessor.getInstance();
        this.uri = null;
        this.active = true;
        return this;
    }

    public void reset() {
        this.request = null;
        this.target = null;
        this.className = null;
        this.response = null;
        this.accessor = null;
        this.writer = null;
        this.uri = null;
        this.requestName = null;
        this.enabled = true;
        this.flagged = false;
        this.active = false;
        this.sticky = false;
        this.sessionChecked = false;
        this.discoveryMode = false;
        this.liveModeCaptured = false;
        this.coldFusion = false;
        this.introspected = false;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public RequestAccessor getAccessor() {
        return accessor != null ? accessor : AccessorFactory.getDefault();
    }

    /** The accessor that reads this request's parts for the collectors (same as {@link #getAccessor()}). */
    public RequestAccessor getInterceptor() {
        return getAccessor();
    }

    public ResponseWriter getWriter() {
        return writer != null ? writer : ResponseAccessor.getInstance();
    }

    public Object getRequestObject() {
        return request;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    /** The length the response declared in its content-length header, 0 if it declared none. */
    public int getResponseSize() {
        if (response == null) {
            return 0;
        }
        Object length = AccessorFactory.call(response, "getHeader", CONTENT_LENGTH_HEADER);
        if (length != null) {
            try {
                return Integer.parseInt(length.toString().trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public Object getServletInstance() {
        return target;
    }

    public String getClassName() {
        return className;
    }

    public String getTypeName() {
        return request == null ? "" : request.getClass().getName();
    }

    public String getTargetClassName() {
        if (className != null) {
            return className;
        }
        return target == null ? "" : target.getClass().getName();
    }

    public Class getTargetClass() {
        return target == null ? HttpRequestContext.class : target.getClass();
    }

    /** The name of the servlet serving the request, as its servlet config gives it. */
    public String getServletName() {
        Object name = AccessorFactory.call(target, "getServletName");
        return name == null ? null : name.toString();
    }

    /** The request URI (with the context path, without the query string). */
    public String getUri() {
        if (uri == null && request != null) {
            uri = getAccessor().getRequestUri(request);
        }
        return uri;
    }

    public String getRequestUri() {
        return getAccessor().getRequestUri(request);
    }

    public String getRequestUrl() {
        return getAccessor().getRequestUrl(request);
    }

    public String getUrl() {
        return getRequestUrl();
    }

    /** The name the request's transaction was given; its URI until one was set. */
    public String getRequestName() {
        return requestName != null ? requestName : getUri();
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public String getHttpMethod() {
        return getAccessor().getHttpMethod(request);
    }

    /** The host the request was sent to, from its host header without the port, else the local address. */
    public String getHost() {
        String host = getAccessor().getHeader(request, HOST_HEADER);
        if (host != null && host.length() > 0) {
            int colon = host.lastIndexOf(':');
            if (colon > 0 && host.indexOf(']') < colon) {
                return host.substring(0, colon);
            }
            return host;
        }
        return getAccessor().getLocalAddr(request);
    }

    public int getPort() {
        return getAccessor().getServerPort(request);
    }

    public int getServerPort() {
        return getAccessor().getServerPort(request);
    }

    public int getRemotePort() {
        return getAccessor().getRemotePort(request);
    }

    public int getContentLength() {
        return getAccessor().getContentLength(request);
    }

    public boolean isSecure() {
        return "https".equalsIgnoreCase(getAccessor().getScheme(request));
    }

    public List<CookieEntry> getCookies() {
        return getAccessor().getCookies(request);
    }

    public String getHeader(String name) {
        return getAccessor().getHeader(request, name);
    }

    public String getHeaderValue(String name) {
        return getHeader(name);
    }

    public List<String> getHeaderNames() {
        return getAccessor().getHeaderNames(request);
    }

    public String[] getParameterValues(String name) {
        return getAccessor().getParameterValues(request, name);
    }

    public Set<String> getParameterNames() {
        return getAccessor().getParameterNames(request);
    }

    public String getSessionId() {
        return getAccessor().getRequestedSessionId(request);
    }

    /** The named attribute of the request's session, as text; null without a session or attribute. */
    public String getSessionValue(String name) {
        Object session = AccessorFactory.call(request, "getSession", Boolean.FALSE);
        Object value = AccessorFactory.call(session, "getAttribute", name);
        return value == null ? null : value.toString();
    }

    public String getUserPrincipalName() {
        return getAccessor().getUserName(request);
    }

    /** True if the request reached this servlet through a forward or include of another one. */
    public boolean isSecondary() {
        return AccessorFactory.call(request, "getAttribute", FORWARD_URI_ATTRIBUTE) != null
                || AccessorFactory.call(request, "getAttribute", INCLUDE_URI_ATTRIBUTE) != null;
    }

    /** True if the request came straight from the client and is matched for a live transaction. */
    public boolean isPrimary() {
        return !discoveryMode && !isSecondary();
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public boolean isSessionChecked() {
        return sessionChecked;
    }

    public void markSessionChecked(boolean checked) {
        this.sessionChecked = checked;
    }

    public void setDiscoveryMode(boolean discoveryMode) {
        this.discoveryMode = discoveryMode;
    }

    /** Whether live mode already captured (introspected) this request. */
    public boolean isLiveModeCaptured() {
        return liveModeCaptured;
    }

    public void setLiveModeCaptured(boolean liveModeCaptured) {
        this.liveModeCaptured = liveModeCaptured;
    }

    public void setColdFusion(boolean coldFusion) {
        this.coldFusion = coldFusion;
    }

    public void setIntrospected(boolean introspected) {
        this.introspected = introspected;
    }

    @Override
    public String toString() {
        return getTypeName() + " " + getHttpMethod() + " " + getUri() + " servlet=" + getTargetClassName();
    }
}
