/*
 * Reads values from request, principal and cookie objects by reflection. Each accessor names a
 * public method, which is looked up on the object's runtime class by name and by argument types,
 * invoked, and its result converted to text, an int or a collection. A missing object, a missing
 * method or a failing call yields null, 0, "" or an empty collection rather than an exception;
 * which of these depends on the accessor. One shared instance serves both static getters, and the
 * protected constructor still allows subclasses.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads any servlet-like request object by reflection, calling the request's own public methods by name
 * (getRequestURI, getHeader, getCookies ...). It serves requests whose class the agent could not weave, and
 * the parts a woven request does not expose.
 */
public class AccessorFactory implements RequestAccessor {

    private static final AccessorFactory INSTANCE = new AccessorFactory();

    protected AccessorFactory() {
    }

    public static AccessorFactory getDefault() {
        return INSTANCE;
    }

    public static AccessorFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Calls a no-argument method on the target, given as "name" or "name()", and returns its result as text
     * ("" when the target or the result is null).
     */
    public String invokeMethod(Object target, String methodCall) {
        // A null target or call text gives "" rather than null, as does a null result.
        if (target == null || methodCall == null) {
            return "";
        }
        String name = methodCall.trim();
        // Anything from the first parenthesis on is dropped, so "getRequestURI()" and
        // "getRequestURI(x)" both call getRequestURI with no arguments.
        int paren = name.indexOf('(');
        if (paren >= 0) {
            name = name.substring(0, paren);
        }
        Object result = call(target, name);
        return result == null ? "" : result.toString();
    }

    /** The named header of the request, or else its named parameter; null if it has neither. */
    public String readValue(Object request, String name) {
        return getValue(request, name);
    }

    /** The HTTP method of the request (GET, POST ...). */
    public String getRequestType(Object request) {
        return getHttpMethod(request);
    }

    protected static Object call(Object target, String name, Object... args) {
        if (target == null) {
            return null;
        }
        // Boxed Integer and Boolean arguments are looked up as int and boolean. A null argument is
        // looked up as Object, so it matches only an Object parameter. For example, getHeader with
        // a null name finds no method and returns null.
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = args[i] instanceof Integer ? int.class : args[i] instanceof Boolean ? boolean.class
                    : args[i] == null ? Object.class : args[i].getClass();
        }
        try {
            Method method = findMethod(target.getClass(), name, types);
            if (method == null) {
                return null;
            }
            // Class.getMethods lists only public methods, but invoking one through a class that is
            // not public fails without this. Any Throwable, including one thrown by the method
            // itself, yields null.
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(Class<?> type, String name, Class<?>[] types) {
        // The first method in getMethods order whose name, parameter count and parameter types all
        // fit is used. That order is unspecified, so with several fitting overloads, which one is
        // chosen is not fixed.
        for (Method method : type.getMethods()) {
            if (!method.getName().equals(name) || method.getParameterTypes().length != types.length) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            boolean fits = true;
            for (int i = 0; i < params.length; i++) {
                if (!(params[i].isAssignableFrom(types[i]) || (params[i] == Object.class))) {
                    fits = false;
                    break;
                }
            }
            if (fits) {
                return method;
            }
        }
        return null;
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }

    private static int number(Object value) {
        // A null or non-numeric result, including one from a missing method, reads as 0.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    @Override
    public String getRequestKey(Object obj) {
        return getRequestUri(obj);
    }

    @Override
    public String getRequestLabel(Object obj) {
        return getHttpMethod(obj) + " " + getRequestUri(obj);
    }

    @Override
    public String getRequestId(Object obj) {
        // Uses the identity hash, so an overridden hashCode on the request does not change the id.
        // Two live objects can still share a hash.
        return obj == null ? null : obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
    }

    @Override
    public String getRemoteHost(Object obj) {
        return text(call(obj, "getRemoteHost"));
    }

    @Override
    public int getServerPort(Object obj) {
        return number(call(obj, "getServerPort"));
    }

    @Override
    public int getContentLength(Object obj) {
        return number(call(obj, "getContentLength"));
    }

    @Override
    public String getRequestUri(Object obj) {
        return text(call(obj, "getRequestURI"));
    }

    @Override
    public String getRequestUrl(Object obj) {
        return text(call(obj, "getRequestURL"));
    }

    @Override
    public String getScheme(Object obj) {
        return text(call(obj, "getScheme"));
    }

    @Override
    public String getRequestedSessionId(Object obj) {
        return text(call(obj, "getRequestedSessionId"));
    }

    @Override
    public String getUserName(Object obj) {
        // Two reflective steps are needed: a missing principal gives null before getName is tried.
        Object principal = call(obj, "getUserPrincipal");
        return principal == null ? null : text(call(principal, "getName"));
    }

    @Override
    public String getHttpMethod(Object obj) {
        return text(call(obj, "getMethod"));
    }

    @Override
    public String getRemoteUser(Object obj) {
        return text(call(obj, "getRemoteUser"));
    }

    @Override
    public String getLocalAddr(Object obj) {
        return text(call(obj, "getLocalAddr"));
    }

    @Override
    public int getLocalPort(Object obj) {
        return number(call(obj, "getLocalPort"));
    }

    @Override
    public String getRemoteAddr(Object obj) {
        return text(call(obj, "getRemoteAddr"));
    }

    @Override
    public int getRemotePort(Object obj) {
        return number(call(obj, "getRemotePort"));
    }

    @Override
    public String getPathInfo(Object obj) {
        return text(call(obj, "getPathInfo"));
    }

    @Override
    public String getContextPath(Object obj) {
        return text(call(obj, "getContextPath"));
    }

    @Override
    public String getQueryString(Object obj) {
        return text(call(obj, "getQueryString"));
    }

    @Override
    public String getServletPath(Object obj) {
        return text(call(obj, "getServletPath"));
    }

    @Override
    public String[] getParameterValues(Object obj, String name) {
        Object values = call(obj, "getParameterValues", name);
        return values instanceof String[] ? (String[]) values : null;
    }

    @Override
    public Set<String> getParameterNames(Object obj) {
        // The names go into a HashSet, so their order is lost. A missing method gives an empty
        // set, not null.
        Set<String> names = new HashSet<String>();
        Object found = call(obj, "getParameterNames");
        if (found instanceof Enumeration) {
            Enumeration<?> e = (Enumeration<?>) found;
            while (e.hasMoreElements()) {
                names.add(String.valueOf(e.nextElement()));
            }
        }
        return names;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, String[]> getParameterMap(Object obj) {
        Object found = call(obj, "getParameterMap");
        // The cast is unchecked: neither the key types nor the value types of the returned map are
        // verified.
        return found instanceof Map ? (Map<String, String[]>) found : null;
    }

    @Override
    public List<CookieEntry> getCookies(Object obj) {
        List<CookieEntry> entries = new ArrayList<CookieEntry>();
        Object found = call(obj, "getCookies");
        if (found instanceof Object[]) {
            for (Object cookie : (Object[]) found) {
                if (cookie == null) {
                    continue;
                }
                // Each cookie field is read by its own reflective call, so a field whose getter is
                // missing stays null.
                CookieEntry entry = new CookieEntry(text(call(cookie, "getName")), text(call(cookie, "getValue")));
                entry.setDomain(text(call(cookie, "getDomain")));
                entry.setPath(text(call(cookie, "getPath")));
                // maxAge is only set when the getter returns a number. Otherwise the entry keeps
                // its own default.
                Object maxAge = call(cookie, "getMaxAge");
                if (maxAge instanceof Number) {
                    entry.setMaxAge(((Number) maxAge).intValue());
                }
                // A null or missing result counts as not secure.
                entry.setSecure(Boolean.TRUE.equals(call(cookie, "getSecure")));
                entries.add(entry);
            }
        }
        return entries;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Enumeration<String> getHeaders(Object obj, String name) {
        Object found = call(obj, "getHeaders", name);
        // Unlike getHeaderNames, a missing or failing call gives null here, not an empty result.
        return found instanceof Enumeration ? (Enumeration<String>) found : null;
    }

    @Override
    public String getHeader(Object obj, String name) {
        return text(call(obj, "getHeader", name));
    }

    @Override
    public List<String> getHeaderNames(Object obj) {
        List<String> names = new ArrayList<String>();
        Object found = call(obj, "getHeaderNames");
        if (found instanceof Enumeration) {
            Enumeration<?> e = (Enumeration<?>) found;
            while (e.hasMoreElements()) {
                names.add(String.valueOf(e.nextElement()));
            }
        }
        return names;
    }

    @Override
    public String getAttributeName(Object obj, String name) {
        // An attribute whose value is null counts as absent, so null is returned.
        return call(obj, "getAttribute", name) != null ? name : null;
    }

    @Override
    public String getAttributeValue(Object obj, String name) {
        return text(call(obj, "getAttribute", name));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Enumeration<String> getAttributeNames(Object obj) {
        Object found = call(obj, "getAttributeNames");
        if (found instanceof Enumeration) {
            return (Enumeration<String>) found;
        }
        // An empty enumeration instead of null lets callers such as getAttributes loop without a
        // null check.
        return Collections.enumeration(Collections.<String>emptyList());
    }

    @Override
    public Map<String, String> getAttributes(Object obj) {
        // Each value is fetched with a separate getAttribute call. A value that reads as null is
        // stored as null.
        Map<String, String> attributes = new HashMap<String, String>();
        Enumeration<String> names = getAttributeNames(obj);
        while (names.hasMoreElements()) {
            String name = names.nextElement();
            attributes.put(name, getAttributeValue(obj, name));
        }
        return attributes;
    }

    @Override
    public void setAttribute(Object obj, String name, Object value) {
        if (obj == null) {
            return;
        }
        // The lookup matches only the method name and a parameter count of two, not the parameter
        // types, so a value of any type is passed. The search stops after the first such method,
        // whether or not the invoke succeeds.
        for (Method method : obj.getClass().getMethods()) {
            if (method.getName().equals("setAttribute") && method.getParameterTypes().length == 2) {
                try {
                    method.invoke(obj, name, value);
                } catch (Throwable ignored) {
                    // the request keeps no attributes
                }
                return;
            }
        }
    }

    @Override
    public String getAttribute(Object obj, String name) {
        Object value = call(obj, "getAttribute", name);
        // Unlike getAttributeValue, a missing attribute gives "" here, not null.
        return value == null ? "" : value.toString();
    }
}
