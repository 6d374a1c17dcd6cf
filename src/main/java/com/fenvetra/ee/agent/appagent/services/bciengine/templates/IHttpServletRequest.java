package com.fenvetra.ee.agent.appagent.services.bciengine.templates;

import java.security.Principal;
import java.util.Enumeration;
import java.util.Map;

/**
 * The view of an application's servlet request that the agent reads through; the instrumented request class
 * implements it (cookies come back as {@link ICookie}).
 */
public interface IHttpServletRequest {
    String getRemoteHost();

    int getServerPort();

    int getContentLength();

    String getRequestURI();

    StringBuffer getRequestURL();

    String getScheme();

    String getRequestedSessionId();

    Principal getUserPrincipal();

    String getMethod();

    String getRemoteUser();

    String getLocalAddr();

    int getLocalPort();

    String getRemoteAddr();

    int getRemotePort();

    String getPathInfo();

    String getContextPath();

    String getQueryString();

    String getServletPath();

    String[] getParameterValues(String name);

    Enumeration getParameterNames();

    Map getParameterMap();

    ICookie[] getCookiesAsICookies() throws RuntimeException;

    Enumeration getHeaders(String name);

    String getHeader(String name);

    Enumeration getHeaderNames();

    void setAttribute(String name, Object value);

    Object getAttribute(String name);
}
