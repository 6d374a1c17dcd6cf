/*
 * Tests ServletNameResolver.matches against HttpRequestContext objects built from a proxy POST
 * request. A URI rule matches requests whose URI fits it, and a rule with no conditions matches
 * none. A rule that carries a method-split config still matches by URI. Every resolver is built on
 * CONFIG.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import com.fenvetra.ee.agent.appagent.services.bciengine.templates.IHttpServletRequest;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodTransactionSplitConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;

import org.junit.Test;

/** A servlet request is matched to a business transaction's rule by its URI (the servlet monitor's matcher). */
public class ServletNameResolverTest {

    /**
     * Overrides nothing; the same instance serves every test.
     */
    private static final TransactionMonitorContext CONFIG = new TransactionMonitorContext() {
    };

    /**
     * Wraps a proxy request that answers only the URI and the POST method in an HttpRequestContext
     * for shop.CartServlet.
     */
    private static HttpRequestContext request(final String uri) {
        IHttpServletRequest woven = (IHttpServletRequest) Proxy.newProxyInstance(
                IHttpServletRequest.class.getClassLoader(), new Class[]{IHttpServletRequest.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("getRequestURI")) return uri;
                        if (method.getName().equals("getMethod")) return "POST";
                        return null;
                    }
                });
        return new HttpRequestContext().initRequest(woven, new Object(), "shop.CartServlet");
    }

    /**
     * Builds a ServletMatchRule whose only condition is the URI match.
     */
    private static ServletMatchRule uriRule(StringMatchType type, String pattern) {
        ServletMatchRule rule = new ServletMatchRule();
        rule.setUri(new StringMatch(type, pattern));
        return rule;
    }

    @Test(timeout = 10000)
    public void requestMatchesTheRuleOfItsUri() {
        ServletNameResolver resolver = new ServletNameResolver(CONFIG);

        // /shop/cart starts with /shop and matches, while /admin/users on the next line does not.
        assertTrue(resolver.matches(request("/shop/cart"), uriRule(StringMatchType.STARTSWITH, "/shop"), "Shop", false));
        assertFalse(resolver.matches(request("/admin/users"), uriRule(StringMatchType.STARTSWITH, "/shop"), "Shop", false));
    }

    @Test(timeout = 10000)
    public void ruleWithoutConditionsMatchesNothing() {
        // A fresh ServletMatchRule has no URI or other condition, so it matches nothing rather
        // than everything.
        assertFalse(new ServletNameResolver(CONFIG).matches(request("/shop/cart"), new ServletMatchRule(), "Any", false));
    }

    /** A rule that carries a method split still matches the request it records the match for. */
    @Test(timeout = 10000)
    public void ruleWithMethodSplitMatchesItsUri() {
        ServletMatchRule rule = uriRule(StringMatchType.STARTSWITH, "/shop");
        MethodTransactionSplitConfig split = new MethodTransactionSplitConfig();
        // Only the class name is set on the split, and the URI outcome stays as it would be
        // without it.
        split.setClassName("shop.Cart");
        rule.setMethodSplitConfig(split);

        assertTrue(new ServletNameResolver(CONFIG).matches(request("/shop/cart"), rule, "Shop", false));
    }
}
