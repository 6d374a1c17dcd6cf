/*
 * Builds a servlet transaction info through ServletEntryPointInterceptor.createTransactionInfo
 * from a proxy request, then asks the servlet monitor registered by
 * AgentContext.registerEntryPointMonitors to name it under a TransactionMatchPointConfig. With
 * discovery enabled, the request is named by its URI. With a custom definition, a matching request
 * takes the definition's name and a non-matching one gets null, because discovery is not
 * configured. nameOf registers the monitors again with a new PojoKernel on every call and applies
 * the given config before each lookup.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvetra.ee.agent.appagent.kernel.PojoKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.templates.IHttpServletRequest;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.MatchPointConfigWrapper;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.ObjectEntryPointConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThreadTransactionState;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchPointDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

import java.lang.reflect.Proxy;

import org.junit.Test;

/** A servlet call the entry interceptor sees is named, by the servlet monitor the kernel adapter registers, after its URI or its rule. */
public class ServletEntryPointInterceptorTest {

    /**
     * Class loader used for every proxy in this test.
     */
    private static final ClassLoader LOADER = ServletEntryPointInterceptorTest.class.getClassLoader();

    /**
     * Returns the interceptor's transaction info for a GET servlet call to uri; the proxy request
     * answers only getRequestURI and getMethod, and everything else returns null.
     */
    private static SwitchableRule interceptedRequest(final String uri) {
        Object request = Proxy.newProxyInstance(LOADER, new Class[]{IHttpServletRequest.class},
                (proxy, method, args) -> method.getName().equals("getRequestURI") ? uri
                        : method.getName().equals("getMethod") ? "GET" : null);
        // Every config manager method returns null here.
        IConfigManager configManager = (IConfigManager) Proxy.newProxyInstance(LOADER,
                new Class[]{IConfigManager.class}, (proxy, method, args) -> null);
        // All three dependencies are null, so the createTransactionInfo path exercised here runs
        // without them.
        ServletEntryPointInterceptor interceptor =
                new ServletEntryPointInterceptor(new InterceptorDependencies(null, null, null), configManager);
        // A fresh thread state each time; the arguments are the request proxy and a plain Object
        // in the response position.
        return interceptor.createTransactionInfo(new ThreadTransactionState(), new Object(), "shop.CartServlet",
                "service", new Object[]{request, new Object()}, 0);
    }

    /** The name the interceptor's discovery step gets from the registered servlet monitor under the given config. */
    private static String nameOf(SwitchableRule request, TransactionMatchPointConfig config) throws Exception {
        // stands in for the running transaction monitor the kernel hands the adapter (it cannot start: hidden property name)
        Class<?> services = com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext.class;
        // The services proxy returns false for every boolean method and null otherwise; the
        // exit-handler array has one empty slot per exit-point type, and the handler map starts
        // empty.
        AgentContext.registerEntryPointMonitors(new PojoKernel(), (com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext)
                Proxy.newProxyInstance(LOADER, new Class[]{services}, (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : null),
                new ExitCallHandler[TransactionExitPointType.values().length], new ConcurrentLongMap<String, ExitCallHandler>());
        // Fetches the monitor just registered for the SERVLET entry type.
        NonBootMetricsContext monitor = AgentContext.getTransactionSpi(TransactionEntryPointType.SERVLET);
        // The config is wrapped and applied before the lookup, so the monitor's rules come from
        // this config alone.
        monitor.applyConfig(new ObjectEntryPointConfiguration(config));
        // Returns the transaction name, or null when neither a custom rule nor discovery names the
        // request.
        return monitor.getEntryPointContext().matchDiscovery(request, 0, new MatchPointConfigWrapper(config), false);
    }

    @Test(timeout = 10000)
    public void discoveredRequestIsNamedByItsUri() throws Exception {
        TransactionMatchPointConfig config = new TransactionMatchPointConfig();
        config.setEnabled(true);
        MatchPointDiscoveryConfig discovery = new MatchPointDiscoveryConfig();
        discovery.setEnabled(true);
        // Discovery needs its own enabled config attached to the match-point config; the second
        // test leaves it unset, which is why an unmatched URI gets null there.
        config.setDiscoveryConfig(discovery);

        // With discovery on and no custom rules, the name is the full URI.
        assertEquals("/shop/cart", nameOf(interceptedRequest("/shop/cart"), config));
    }

    @Test(timeout = 10000)
    public void customRuleNamesItsRequestsAndWithoutDiscoveryOthersGetNone() throws Exception {
        ServletMatchRule rule = new ServletMatchRule();
        rule.setUri(new StringMatch(StringMatchType.STARTSWITH, "/shop"));
        // The definition is named Shop, and its rule matches URIs starting with /shop.
        CustomMatchPointDefinition shop = new CustomMatchPointDefinition("Shop", rule);
        // The definition is enabled separately from the config that holds it.
        shop.setEnabled(true);
        TransactionMatchPointConfig config = new TransactionMatchPointConfig();
        config.setEnabled(true);
        config.addCustomMatchPointDefinition(shop);

        // /shop/cart fits the rule and takes its name; /admin/users fits none and, with discovery
        // unset, gets null.
        assertEquals("Shop", nameOf(interceptedRequest("/shop/cart"), config));
        assertNull(nameOf(interceptedRequest("/admin/users"), config));
    }
}
