/*
 * Tests endpoint detection for a servlet request against two custom (primary) service endpoint
 * rules. The request helper builds an IHttpServletRequest as a dynamic proxy that answers only the
 * request URI and the GET method. It wraps that request in an HttpRequestContext for the servlet
 * class shop.CartServlet. The detector then tries the rules on it, using a servlet name resolver
 * over an empty monitor context.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import com.fenvetra.ee.agent.appagent.services.bciengine.templates.IHttpServletRequest;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletNameResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorContext;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;

import org.junit.Test;

/** A servlet request that a configured service endpoint's rule matches is detected as that endpoint. */
public class ServiceEndpointDetectorTest {

    private static HttpRequestContext request(final String uri) {
        IHttpServletRequest woven = (IHttpServletRequest) Proxy.newProxyInstance(
                IHttpServletRequest.class.getClassLoader(), new Class[]{IHttpServletRequest.class},
                new InvocationHandler() {
                    // Any method other than getRequestURI and getMethod returns null, so any other
                    // request attribute the detector reads is absent.
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("getRequestURI")) return uri;
                        if (method.getName().equals("getMethod")) return "GET";
                        return null;
                    }
                });
        // The servlet class name given here is the one the context records for this request; the
        // second argument is a plain Object.
        return new HttpRequestContext().initRequest(woven, new Object(), "shop.CartServlet");
    }

    @Test(timeout = 10000)
    public void servletRequestIsDetectedAsTheConfiguredEndpoint() {
        ServletMatchRule cartRule = new ServletMatchRule();
        cartRule.setUri(new StringMatch(StringMatchType.STARTSWITH, "/shop/cart"));
        ServletMatchRule adminRule = new ServletMatchRule();
        adminRule.setUri(new StringMatch(StringMatchType.STARTSWITH, "/admin"));
        ServiceEndpointRules rules = new ServiceEndpointRules();
        // Admin is listed first, but /shop/cart/items does not start with /admin, so detection
        // must go on to the Cart rule, which /shop/cart/items does start with.
        rules.setPrimaryMatchPoints(Arrays.asList(
                new ServiceEndpointDefinition("Admin", TransactionEntryPointType.SERVLET, adminRule),
                new ServiceEndpointDefinition("Cart", TransactionEntryPointType.SERVLET, cartRule)));

        // The remaining inputs are null; the result depends only on the rules, the request and the
        // name resolver.
        ServiceEndpoint endpoint = new ServiceEndpointDetector().detectEndpoint(rules, request("/shop/cart/items"),
                new ServletNameResolver(new TransactionMonitorContext() {
                }), null, null);

        // The expected endpoint has the rule's name, the SERVLET type and true as its custom flag
        // because it came from the primary match points; equality includes that flag, as
        // ServiceEndpointTest checks.
        assertEquals(new ServiceEndpoint("Cart", ServiceEndpointType.SERVLET, true), endpoint);
        assertTrue(endpoint.isCustom());
    }
}
