/*
 * Tests exit-call naming after the web service configurer applies a single default exit rule of
 * the web service type. The call helper builds an anonymous exit call around a method environment
 * and a WebServiceInfo holding a service name, the operation placeOrder and a URL, with JAX-WS as
 * the fallback name. The name helper collects the call's properties and then resolves the name
 * from them.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;
import com.fenvetra.ee.controller.ExitPointConstants;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * With the default web service exit rule the configuration sends, a JAX-WS client call becomes a web
 * service exit call named by its service, else by the URL it is sent to, else by its stack's name.
 */
public class AbstractWebServiceExitCallTest {

    private static AbstractWebServiceExitCall call(String service, String url) {
        MethodExecutionEnvironment environment = new MethodExecutionEnvironment(new Object(), "Stub", "invoke", new Object[0]);
        return new AbstractWebServiceExitCall(environment, new WebServiceInfo(service, "placeOrder", null, url)) {
            // This is the last choice in the naming order, used when neither a service name nor a
            // URL gives a name.
            protected String getFallbackName() {
                return "JAX-WS";
            }
        };
    }

    private static String name(AbstractWebServiceExitCall call) throws Exception {
        Map<String, String> properties = call.collectProperties(null);
        return call.resolveName(properties, null);
    }

    @Test(timeout = 10000)
    public void jaxWsCallBecomesAnExitNamedByItsService() throws Exception {
        final List<ExitCallRule2> rules = Collections.singletonList(new ExitCallRule2(ExitPointConstants.WEB_SERVICE_TYPE));
        // Configuration is applied before the call is built, and the call must then report itself
        // enabled.
        new WebServiceTransactionConfigurer().configure(() -> rules, true);

        AbstractWebServiceExitCall call = call("OrderService", "http://localhost:8080/ws/orders");
        assertTrue(call.isEnabled());
        assertEquals("OrderService", name(call));
        // With a null service name the URL is used.
        assertEquals("http://localhost:8080/ws/orders", name(call(null, "http://localhost:8080/ws/orders")));
        // An empty service name with a null URL falls through to JAX-WS, so an empty name counts
        // as absent.
        assertEquals("JAX-WS", name(call("", null)));
    }
}
