/*
 * Keeps headers and cookies flowing into response objects whose types the agent cannot link
 * against, so every write finds setHeader or addCookie by name and parameter count among the
 * object's public methods at call time, with no cache. One shared instance serves all responses,
 * since it holds no state. onCallStart and onCallEnd both end in the same cookie write, so here
 * starting and ending a cookie have one effect. Reflective failures are swallowed, leaving the
 * response unchanged without raising anything to the application.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Writes to any servlet-like response object by reflection: headers through its setHeader method and cookies
 * as the servlet cookie class of the response's own class loader, through its addCookie method.
 */
public class ResponseAccessor implements ResponseWriter {
    private static final ResponseAccessor INSTANCE = new ResponseAccessor();

    /**
     * Protected, so code outside the package that is not a subclass gets the shared instance
     * through getInstance.
     */
    protected ResponseAccessor() {
    }

    public static ResponseAccessor getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupported(Object response) {
        // Both methods must exist: a response with setHeader but no one-argument addCookie counts
        // as unsupported.
        return response != null && findMethod(response.getClass(), "setHeader", 2) != null
                && findMethod(response.getClass(), "addCookie", 1) != null;
    }

    @Override
    public void setFieldValue(Object target, String key, String value) {
        // A null key skips the write, but a null value is still passed on to setHeader.
        if (target == null || key == null) {
            return;
        }
        Method setHeader = findMethod(target.getClass(), "setHeader", 2);
        if (setHeader != null) {
            try {
                setHeader.invoke(target, key, value);
            } catch (Throwable t) {
                // response already committed or not writable
            }
        }
    }

    @Override
    public void onCallStart(Object target, CookieEntry entry) {
        writeCookie(target, entry);
    }

    @Override
    public void onCallEnd(Object target, CookieEntry entry) {
        writeCookie(target, entry);
    }

    private static void writeCookie(Object target, CookieEntry entry) {
        // An entry without a name is dropped; a null value still reaches the cookie constructor.
        if (target == null || entry == null || entry.getName() == null) {
            return;
        }
        Method addCookie = findMethod(target.getClass(), "addCookie", 1);
        if (addCookie == null) {
            return;
        }
        try {
            // The cookie class is taken from addCookie's own parameter, so the cookie is built
            // from the class that this response's loader and API expect.
            Class<?> cookieType = addCookie.getParameterTypes()[0];
            Constructor<?> constructor = cookieType.getConstructor(String.class, String.class);
            Object cookie = constructor.newInstance(entry.getName(), entry.getValue());
            // Max age and secure are always set; path and domain only when the entry has them,
            // leaving the container's defaults otherwise.
            cookieType.getMethod("setMaxAge", int.class).invoke(cookie, entry.getMaxAge());
            cookieType.getMethod("setSecure", boolean.class).invoke(cookie, entry.isSecure());
            if (entry.getPath() != null) {
                cookieType.getMethod("setPath", String.class).invoke(cookie, entry.getPath());
            }
            if (entry.getDomain() != null) {
                cookieType.getMethod("setDomain", String.class).invoke(cookie, entry.getDomain());
            }
            // Needed because a public method declared on a non-public class cannot be invoked
            // reflectively from another package without it.
            addCookie.setAccessible(true);
            addCookie.invoke(target, cookie);
        } catch (Throwable t) {
            // response already committed or cookie not accepted
        }
    }

    private static Method findMethod(Class<?> type, String name, int parameterCount) {
        // getMethods includes inherited public methods; only name and parameter count are
        // compared, so among overloads of equal count whichever comes first in an unspecified
        // order wins.
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == parameterCount) {
                return method;
            }
        }
        return null;
    }
}
