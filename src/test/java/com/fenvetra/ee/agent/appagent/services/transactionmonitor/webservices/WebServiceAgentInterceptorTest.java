/*
 * Tests the web service monitor through its whole lifecycle. It is started with a null first
 * argument and an empty snapshot config, and then receives a configuration with one enabled
 * definition, Orders, that matches the web service name OrderService exactly. The detector is read
 * from the monitor after that update, and a request is named while the static JAX-RS URL rules are
 * swapped by reflection. Those rules are static and shared, so the finally block puts them back.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.ObjectEntryPointConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.JaxRsUrlRules;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.LiteralSegment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.WebServiceRequest;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.webservices.WebServiceMatchRule;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

/**
 * The web service monitor the kernel starts before any configuration has arrived takes its match point
 * configuration later; its runtime state then makes a web service request the transaction of the web
 * service match point that names it.
 */
public class WebServiceAgentInterceptorTest {

    @Test(timeout = 10000)
    public void webServiceCallBecomesTheEntryOfItsMatchPoint() throws Exception {
        WebServiceAgentInterceptor monitor = new WebServiceAgentInterceptor(null);
        monitor.start(null, new SnapshotConfig2());
        assertTrue(monitor.isStarted());

        WebServiceMatchRule rule = new WebServiceMatchRule();
        rule.setWebServiceName(new StringMatch(StringMatchType.EQUALS, "OrderService"));
        CustomMatchPointDefinition definition = new CustomMatchPointDefinition("Orders", rule);
        definition.setName("Orders");
        definition.setEnabled(true);
        TransactionMatchPointConfig config = new TransactionMatchPointConfig();
        config.setEnabled(true);
        config.addCustomMatchPointDefinition(definition);
        monitor.updateConfiguration(new ObjectEntryPointConfiguration(config));
        // The monitor keeps the very configuration object it was given, not a copy.
        assertSame(config, monitor.getMatchPointConfig());
        // The cast holds because this monitor's entry point context is a
        // WebServiceTransactionDetector; it is read after updateConfiguration.
        WebServiceTransactionDetector detector = (WebServiceTransactionDetector) monitor.getEntryPointContext();

        WebServiceRequest request = new WebServiceRequest();
        // The request is initialised for an Endpoint.invoke call with two plain arguments; its
        // name here comes from the URL rules set below.
        request.initialize(null, new Object(), "Endpoint", "invoke", new Object[] { new Object(), new Object() });
        Field rules = JaxRsUrlRules.class.getDeclaredField("rules");
        rules.setAccessible(true);
        // The static value is saved so the finally block can restore it.
        Object defaults = rules.get(null);
        try {
            // the naming rule's property key is a hidden string: the rule is set as servicePropertyChanged sets it
            rules.set(null, Arrays.asList(new LiteralSegment("BillingService")));
            assertNull(detector.nameTransaction(request, monitor));
            // With OrderService the Orders definition's EQUALS match succeeds, and the
            // definition's name is returned.
            rules.set(null, Arrays.asList(new LiteralSegment("OrderService")));
            assertEquals("Orders", detector.nameTransaction(request, monitor));
        } finally {
            // Restoring the rules in finally keeps a failed assertion from leaving the swapped
            // rules in place for other tests.
            rules.set(null, defaults);
        }
    }
}
