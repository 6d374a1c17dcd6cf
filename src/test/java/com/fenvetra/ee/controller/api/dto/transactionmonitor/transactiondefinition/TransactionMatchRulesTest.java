/*
 * Turns transaction definitions into match point configs and tries request URIs against them in
 * the order of the config's list. It checks that higher priority rules come first, what each
 * string match type accepts, and that a disabled rule matches nothing. It also checks that servlet
 * exclude rules split into class names and the remaining URI rules.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.transactiondefinition.AgentMatchPointDiscoveryConfig;
import com.fenvetra.ee.controller.api.constants.ExtendedStringMatchTypes;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * Transaction definitions from the controller turned into the ordered match rules the agent applies to requests.
 */
public class TransactionMatchRulesTest {

    /**
     * Wraps a servlet rule that matches only on URI, with the given priority, in a definition
     * whose name and transaction name are both btName.
     */
    private static CustomMatchPointDefinition servletDefinition(String btName, StringMatch uri, int priority) {
        ServletMatchRule rule = new ServletMatchRule();
        rule.setUri(uri);
        rule.setPriority(priority);
        CustomMatchPointDefinition definition = new CustomMatchPointDefinition(btName, rule);
        definition.setName(btName);
        return definition;
    }

    /**
     * Walks the config's ordered list and returns the transaction name of the first enabled rule
     * whose URI matches, or null; it reads only the URI, so it suits rules built by
     * servletDefinition.
     */
    private static String firstMatch(TransactionMatchPointConfig config, String uri) {
        for (CustomMatchPointDefinition definition : config.getCustomMatchPointDefinitionsAsArrayList()) {
            ServletMatchRule rule = (ServletMatchRule) definition.getMatchPointRule();
            if (rule.isEnabled() && rule.getUri().matchString(uri)) {
                return definition.getBusinessTransactionName();
            }
        }
        return null;
    }

    @Test
    public void servletDefinitionsBecomeRulesTriedByPriority() {
        CustomMatchPointDefinition shop = servletDefinition("shop", new StringMatch(StringMatchType.STARTSWITH, "/shop"), 1);
        CustomMatchPointDefinition checkout = servletDefinition("checkout",
                new StringMatch(StringMatchType.CONTAINS, "/checkout"), 5);
        // The definitions go in through a HashSet, which keeps no order, so any order in the list
        // below comes from the config.
        TransactionMatchPointConfig config = new TransactionMatchPointConfig(true, new MatchPointDiscoveryConfig(),
                new HashSet<CustomMatchPointDefinition>(Arrays.asList(shop, checkout)));

        List<CustomMatchPointDefinition> ordered = config.getCustomMatchPointDefinitionsAsArrayList();
        // checkout, priority 5, comes before shop, priority 1, so a higher number is tried first.
        assertEquals("checkout", ordered.get(0).getBusinessTransactionName());
        // /shop/checkout/pay fits both rules and goes to checkout, the first tried; /shop/cart
        // fits only shop; /admin fits neither.
        assertEquals("checkout", firstMatch(config, "/shop/checkout/pay"));
        assertEquals("shop", firstMatch(config, "/shop/cart"));
        assertEquals(null, firstMatch(config, "/admin"));

        // The copy made by toDTO is expected to keep the same order of trial.
        TransactionMatchPointConfig dto = config.toDTO();
        assertEquals("checkout", firstMatch(dto, "/shop/checkout"));
    }

    @Test
    public void stringMatchTypesInverseAndDisabledRules() {
        assertTrue(new StringMatch(StringMatchType.EQUALS, "/a").matchString("/a"));
        // A true third argument inverts the result, so an exact match then fails.
        assertFalse(new StringMatch(StringMatchType.EQUALS, "/a", true).matchString("/a"));
        assertTrue(new StringMatch(StringMatchType.ENDSWITH, ".jsp").matchString("/x/index.jsp"));
        assertTrue(new StringMatch(StringMatchType.REGEX, "/item/[0-9]+").matchString("/item/42"));
        // The pattern must cover the whole string: a trailing /edit makes it fail.
        assertFalse(new StringMatch(StringMatchType.REGEX, "/item/[0-9]+").matchString("/item/42/edit"));
        // A null string does not match STARTSWITH, while NOT_EMPTY needs no pattern.
        assertFalse(new StringMatch(StringMatchType.STARTSWITH, "/a").matchString(null));
        assertTrue(new StringMatch(StringMatchType.NOT_EMPTY, null).matchString("x"));

        assertFalse(ExtendedStringMatchTypes.isExtendedType("STARTSWITH"));
        assertTrue(ExtendedStringMatchTypes.isExtendedType("RANGE"));

        CustomMatchPointDefinition off = servletDefinition("off", new StringMatch(StringMatchType.STARTSWITH, "/"), 9);
        off.getMatchPointRule().setEnabled(false);
        TransactionMatchPointConfig config = new TransactionMatchPointConfig(true, new MatchPointDiscoveryConfig(),
                new HashSet<CustomMatchPointDefinition>(Arrays.asList(off)));
        // The rule would match any URI starting with /, but firstMatch skips it because it is
        // disabled.
        assertEquals(null, firstMatch(config, "/anything"));
    }

    @Test
    public void servletClassExcludesBecomeTheAgentsExcludedClassSet() {
        ServletMatchRule byClass = new ServletMatchRule();
        byClass.setClassName(new StringMatch(StringMatchType.EQUALS, "com.shop.HealthServlet"));
        StringMatch inList = new StringMatch();
        inList.setMatchType(StringMatchType.INLIST);
        // An INLIST match on the class name names several classes at once.
        inList.setInList(new String[] {"com.shop.A", "com.shop.B"});
        ServletMatchRule byList = new ServletMatchRule();
        byList.setClassName(inList);
        ServletMatchRule byUri = new ServletMatchRule();
        byUri.setUri(new StringMatch(StringMatchType.STARTSWITH, "/static"));
        ExcludeRule uriExclude = new ExcludeRule("static", byUri);

        AgentMatchPointDiscoveryConfig config = new AgentMatchPointDiscoveryConfig(true, null, new ExcludeRule[] {
                new ExcludeRule("health", byClass), new ExcludeRule("list", byList), uriExclude },
                Logger.getLogger("test"));

        assertTrue(config.isEnabled());
        // Class names from the EQUALS and INLIST rules merge into one set, and only the URI rule
        // stays in the exclude array.
        assertEquals(new HashSet<String>(Arrays.asList("com.shop.HealthServlet", "com.shop.A", "com.shop.B")),
                config.getExcludedClasses());
        assertEquals(Arrays.asList(uriExclude), Arrays.asList(config.getExcludes()));
        assertTrue(config.getExcludes()[0].getMatchPointRule() instanceof ServletMatchRule);
    }
}
