/*
 * Tests the handler's matchDiscovery on a Jersey request, and the parser for JAX-RS URL rules. The
 * static rules field is captured when the test instance is created and written back by
 * restoreRules after each test, because setRules changes state that every request shares. In the
 * first test a single literal rule names the request OrderResource. The handler returns that
 * discovered name while no definition exists, and the definition's name once a matching definition
 * is added.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.MatchPointConfigWrapper;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.JaxRsNamingScheme;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.RequestSegment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.WebServiceRequest;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchPointDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.webservices.WebServiceMatchRule;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * A Jersey request is named by the JAX-RS URL rule in force, and the web service transaction handler
 * makes it the transaction of the web service match point of that name (else, with discovery on, the
 * discovered one of that name); broken rules are refused.
 */
public class WebServiceTransactionHandlerTest {

    /**
     * Captured before any test changes the rules, so that restoreRules puts back whatever was in
     * force.
     */
    private final List<RequestSegment> defaults = JaxRsUrlRules.getRules();

    private static void setRules(List<RequestSegment> rules) throws Exception {
        Field field = JaxRsUrlRules.class.getDeclaredField("rules");
        field.setAccessible(true);
        // The target is null because the field is static.
        field.set(null, rules);
    }

    @After
    public void restoreRules() throws Exception {
        setRules(defaults);
    }

    @Test(timeout = 10000)
    public void jerseyRequestBecomesTheTransactionOfItsMatchPoint() throws Exception {
        // the rule's property key and keywords are hidden strings: the rules are set as servicePropertyChanged sets them
        setRules(JaxRsUrlRules.parseRules("OrderResource"));
        WebServiceRequest request = new WebServiceRequest();
        // The request is a WebApplicationImpl._handleRequest call with two plain arguments.
        request.initialize(null, new Object(), "WebApplicationImpl", "_handleRequest", new Object[] { new Object(), new Object() });

        WebServiceMatchRule rule = new WebServiceMatchRule();
        rule.setWebServiceName(new StringMatch(StringMatchType.EQUALS, "OrderResource"));
        CustomMatchPointDefinition definition = new CustomMatchPointDefinition("Orders", rule);
        definition.setName("Orders");
        definition.setEnabled(true);
        TransactionMatchPointConfig config = new TransactionMatchPointConfig();
        config.setEnabled(true);
        // Discovery is on, so the handler can fall back to the discovered name while no definition
        // matches.
        config.setDiscoveryConfig(new MatchPointDiscoveryConfig(true, null, null));
        JaxRsNamingScheme namer = new JaxRsNamingScheme();
        // The handler and the matcher share one naming scheme instance.
        WebServiceTransactionHandler handler = new WebServiceTransactionHandler((AgentContext) null, namer, new WebServiceMatcher(namer));

        // No definition exists yet, so the result is the request's discovered name, OrderResource.
        assertEquals("OrderResource", handler.matchDiscovery(request, 0, new MatchPointConfigWrapper(config), false));
        config.addCustomMatchPointDefinition(definition);
        // After Orders is added, its EQUALS rule matches OrderResource, and the definition's name
        // replaces the discovered one.
        assertEquals("Orders", handler.matchDiscovery(request, 0, new MatchPointConfigWrapper(config), false));
    }

    @Test(timeout = 10000)
    public void brokenUrlRulesAreRefused() {
        assertNull(JaxRsUrlRules.parseRules("{unclosed"));
        assertNull(JaxRsUrlRules.parseRules("stray}"));
        // An opening brace with no close, a close with no opening, and a brace opened inside
        // another are each refused with null.
        assertNull(JaxRsUrlRules.parseRules("{nested{"));
        // A backslash escapes the brace, so it is kept as text and the result prints as the single
        // segment literal{brace.
        assertEquals("[literal{brace]", JaxRsUrlRules.parseRules("literal\\{brace").toString());
    }
}
