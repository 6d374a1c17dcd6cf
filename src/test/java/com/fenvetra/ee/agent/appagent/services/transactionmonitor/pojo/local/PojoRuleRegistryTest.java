/*
 * Tests that the default rules fill one group for each listed POJO framework. Each group is found
 * and named by the framework's value, holds at least one enabled POJO entry point definition, and
 * no other group exists.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;

import org.junit.Test;

/** The built-in POJO rules of each framework start POJO business transactions once the framework is switched on. */
public class PojoRuleRegistryTest {

    @Test
    public void eachFrameworkGroupHoldsEnabledPojoEntryRules() {
        PojoRuleRegistry registry = new PojoRuleRegistry();
        // Groups exist only after registerDefaults; the loop reads them back by the framework's
        // value.
        registry.registerDefaults();

        for (POJOFramework framework : new POJOFramework[]{POJOFramework.COMETD, POJOFramework.GWT, POJOFramework.LIFERAY}) {
            PojoRuleGroup group = registry.getGroup(framework.getValue());
            assertEquals(framework.getValue(), group.getName());
            assertFalse(group.getDefinitions().isEmpty());
            // Every definition in the group must be a POJO entry point with an enabled rule, not
            // just the first one.
            for (CustomMatchPointDefinition definition : group.getDefinitions()) {
                assertEquals(TransactionEntryPointType.POJO, definition.getEntryPointType());
                assertTrue(definition.getMatchPointRule().isEnabled());
            }
        }
        // Three groups for the three frameworks looped over, so registerDefaults adds no extra
        // group.
        assertEquals(3, registry.getGroups().size());
    }
}
