/*
 * Tests that service endpoint rules are sorted by descending priority and report whether any rule
 * is enabled. The definition helper wraps an otherwise empty POJO rule that carries only the given
 * priority and enabled flag.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;

import java.util.Arrays;

import org.junit.Test;

/** Service endpoint rules are tried highest priority first; detection runs only while one of them is enabled. */
public class ServiceEndpointRulesTest {

    private static ServiceEndpointDefinition definition(String name, int priority, boolean enabled) {
        POJOMatchRule rule = new POJOMatchRule();
        rule.setPriority(priority);
        rule.setEnabled(enabled);
        return new ServiceEndpointDefinition(name, rule);
    }

    @Test
    public void rulesAreOrderedByPriority() {
        ServiceEndpointRules rules = new ServiceEndpointRules();
        // The list is given low (priority 1) before high (priority 9); the getter below returns 9
        // first, whatever the enabled flags are.
        rules.setPrimaryMatchPoints(Arrays.asList(definition("low", 1, true), definition("high", 9, false)));

        assertEquals("high", rules.getPrimaryMatchPoints().get(0).getName());
        assertEquals("low", rules.getPrimaryMatchPoints().get(1).getName());
        // True because low is enabled, even though the first, highest-priority rule is not.
        assertTrue(rules.hasEnabledRules());
    }

    @Test
    public void noEnabledRuleMeansNoDetection() {
        ServiceEndpointRules rules = new ServiceEndpointRules();
        // The only rule is in the secondary list, and it is disabled.
        rules.setSecondaryMatchPoints(Arrays.asList(definition("off", 3, false)));

        assertFalse(rules.hasEnabledRules());
    }
}
