package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request;

import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the parts of an application's HTTP request object that the agent needs. Each call takes the request
 * object, so one accessor can serve every request of a kind.
 */
public interface RequestAccessor {

    /** The accessor that reads any servlet-like request by reflection. */
    static RequestAccessor getInstance() {
        return AccessorFactory.getDefault();
    }

    String getRequestKey(Object obj);

    String getRequestLabel(Object obj);

    String getRequestId(Object obj);

    String getRemoteHost(Object obj);

    int getServerPort(Object obj);

    int getContentLength(Object obj);

    String getRequestUri(Object obj);

    String getRequestUrl(Object obj);

    String getScheme(Object obj);

    String getRequestedSessionId(Object obj);

    String getUserName(Object obj);

    String getHttpMethod(Object obj);

    String getRemoteUser(Object obj);

    String getLocalAddr(Object obj);

    int getLocalPort(Object obj);

    String getRemoteAddr(Object obj);

    int getRemotePort(Object obj);

    String getPathInfo(Object obj);

    String getContextPath(Object obj);

    String getQueryString(Object obj);

    String getServletPath(Object obj);

    String[] getParameterValues(Object obj, String name);

    Set<String> getParameterNames(Object obj);

    Map<String, String[]> getParameterMap(Object obj);

    List<CookieEntry> getCookies(Object obj);

    Enumeration<String> getHeaders(Object obj, String name);

    String getHeader(Object obj, String name);

    List<String> getHeaderNames(Object obj);

    String getAttributeName(Object obj, String name);

    String getAttributeValue(Object obj, String name);

    Enumeration<String> getAttributeNames(Object obj);

    Map<String, String> getAttributes(Object obj);

    void setAttribute(Object obj, String name, Object value);

    String getAttribute(Object obj, String name);

    /** True if this accessor can read the given object as a request. */
    default boolean isSupported(Object obj) {
        return obj != null;
    }

    /** A short description of the request for the log: its method and url. */
    default String describe(Object obj) {
        return getHttpMethod(obj) + " " + getRequestUrl(obj);
    }

    /** The named header of the request, or else its named parameter; null if it has neither. */
    default String getValue(Object obj, String name) {
        String value = getHeader(obj, name);
        if (value != null) {
            return value;
        }
        String[] values = getParameterValues(obj, name);
        return values != null && values.length > 0 ? values[0] : null;
    }

    /** The attributes of the request's HTTP session, as text; null if the request has no session. */
    default Map<String, String> getSessionAttributes(Object obj) {
        Object session = AccessorFactory.call(obj, "getSession", Boolean.FALSE);
        if (session == null) {
            return null;
        }
        Map<String, String> attributes = new java.util.HashMap<String, String>();
        Object names = AccessorFactory.call(session, "getAttributeNames");
        if (names instanceof Enumeration) {
            Enumeration<?> e = (Enumeration<?>) names;
            while (e.hasMoreElements()) {
                String name = String.valueOf(e.nextElement());
                attributes.put(name, String.valueOf(AccessorFactory.call(session, "getAttribute", name)));
            }
        }
        return attributes;
    }

    /** The scheme the request came in on (http, https), which tells whether it is secure. */
    default String getRequestProperty(Object obj) {
        return getScheme(obj);
    }
}
