/*
 * Tests ServletRequestAccessor over a proxy IHttpServletRequest whose handler, Request, answers
 * getRequestURI and getCookiesAsICookies. When given a cookie array, the accessor returns those
 * cookies as CookieEntry objects in the same order. When the array is null the woven call throws,
 * and the accessor reads the cookies by reflection from the object passed to getCookies, here a
 * PlainRequest holding one PlainCookie.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.services.bciengine.templates.ICookie;
import com.fenvetra.ee.agent.appagent.services.bciengine.templates.IHttpServletRequest;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;

/** A servlet request is read through its woven request interface; cookies it cannot give that way are read by reflection. */
public class ServletRequestAccessorTest {

    /**
     * Builds an ICookie proxy that returns the given name and value, a max age of -1 and secure
     * false; any other method returns null.
     */
    private static ICookie cookie(final String name, final String value) {
        return (ICookie) Proxy.newProxyInstance(ICookie.class.getClassLoader(), new Class[]{ICookie.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        String m = method.getName();
                        if (m.equals("getName")) return name;
                        if (m.equals("getValue")) return value;
                        if (m.equals("getMaxAge")) return -1;
                        if (m.equals("getSecure")) return false;
                        return null;
                    }
                });
    }

    /** A woven request whose URI is /shop/cart and whose cookies come as the given array or fail. */
    public static class Request implements InvocationHandler {
        /**
         * Null makes getCookiesAsICookies throw, which is how the fallback test forces the
         * reflective path.
         */
        final ICookie[] cookies;

        Request(ICookie[] cookies) {
            this.cookies = cookies;
        }

        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getName().equals("getRequestURI")) return "/shop/cart";
            if (method.getName().equals("getCookiesAsICookies")) {
                if (cookies == null) throw new RuntimeException("cookie class not woven");
                return cookies;
            }
            // Every other method of the request returns null.
            return null;
        }
    }

    private static ServletRequestAccessor accessor(ICookie[] cookies) {
        IHttpServletRequest request = (IHttpServletRequest) Proxy.newProxyInstance(
                IHttpServletRequest.class.getClassLoader(), new Class[]{IHttpServletRequest.class}, new Request(cookies));
        return new ServletRequestAccessor(request, Logger.getLogger(ServletRequestAccessorTest.class));
    }

    @Test
    public void uriAndCookiesComeFromTheWovenRequest() {
        ServletRequestAccessor accessor = accessor(new ICookie[]{cookie("JSESSIONID", "a1"), cookie("lang", "en")});

        // getRequestUri gets null as its argument, so the URI can only come from the woven request
        // proxy.
        assertEquals("/shop/cart", accessor.getRequestUri(null));
        List<CookieEntry> cookies = accessor.getCookies(null);
        // Order is kept: the first entry corresponds to the first cookie in the array.
        assertEquals(2, cookies.size());
        assertEquals("JSESSIONID", cookies.get(0).getName());
        assertEquals("a1", cookies.get(0).getValue());
    }

    /** Cookies of a plain servlet request, read by reflection when the woven call fails. */
    public static class PlainRequest {
        /**
         * Returns plain Objects, so the accessor can reach getName and getValue only by
         * reflection.
         */
        public Object[] getCookies() {
            return new Object[]{new PlainCookie()};
        }
    }

    /**
     * Gives only a name and a value; the test checks just the value.
     */
    public static class PlainCookie {
        public String getName() {
            return "lang";
        }

        public String getValue() {
            return "de";
        }
    }

    @Test
    public void cookiesFallBackToReflectionWhenTheWovenCallFails() {
        // accessor(null) makes the woven call throw, so the list has to come from PlainRequest.
        List<CookieEntry> cookies = accessor(null).getCookies(new PlainRequest());

        assertEquals(1, cookies.size());
        // "de" exists only on PlainCookie, so this shows the reflective path produced the list.
        assertEquals("de", cookies.get(0).getValue());
    }
}
