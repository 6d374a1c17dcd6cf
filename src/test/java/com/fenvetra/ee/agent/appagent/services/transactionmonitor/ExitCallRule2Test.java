/*
 * Builds a JDBC backend discovery config with two identity options and one discovery condition on
 * HOST. It then binds an identity array with a null gap in the middle and checks the rule's three
 * arrays of resolvers, values and matches, which are indexed by slot of the bound array. Last, it
 * checks that resolveIdentityOptions replaces the values with the identity names.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryCondition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendIdentityOption;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;

import java.util.Collections;

import org.junit.Test;

/**
 * An exit call rule binds the configured backend identities: each gets the resolver of the rule's
 * option of the same name, its value (the bound parameter, or the identity's name) and the match
 * of the discovery condition on it.
 */
public class ExitCallRule2Test {

    /**
     * Other properties of the option keep the values its no-argument constructor gives them.
     */
    private static BackendIdentityOption option(String name, boolean enabled) {
        BackendIdentityOption option = new BackendIdentityOption();
        option.setName(name);
        option.setEnabled(enabled);
        return option;
    }

    @Test
    public void bindsResolversValuesAndMatchesOfTheConfiguredIdentities() {
        BackendIdentityOption host = option("HOST", true);
        // PORT is disabled, so its resolver is expected not to be displayed.
        BackendIdentityOption port = option("PORT", false);
        BackendDiscoveryConfig config = new BackendDiscoveryConfig("JDBC", "DB",
                new BackendIdentityOption[] { host, port }, true, false, false);
        StringMatch match = new StringMatch(StringMatchType.EQUALS, "db1");
        config.setDiscoveryConditions(new BackendDiscoveryCondition[] { new BackendDiscoveryCondition("HOST", match) });
        ExitCallRule2 rule = new ExitCallRule2(config);

        // Slot 1 is null, so its resolver, value and match are null, and PORT sits at slot 2;
        // values come from the map by option name, so HOST gets "db-host" and PORT, which has no
        // entry in the map, gets null.
        rule.bindIdentityOptions(new BackendIdentityOption[] { host, null, port },
                Collections.singletonMap("HOST", "db-host"));

        ExecutionContext[] resolvers = rule.getIdentityResolvers();
        assertEquals("HOST", resolvers[0].getVariableName());
        assertTrue(resolvers[0].isDisplayed());
        assertNull(resolvers[1]);
        assertFalse(resolvers[2].isDisplayed());
        assertArrayEquals(new String[] { "db-host", null, null }, rule.getIdentityValues());
        // The match is the same instance the condition was built with, not a copy; PORT has no
        // condition, so its match is null.
        assertSame(match, rule.getIdentityMatches()[0]);
        assertNull(rule.getIdentityMatches()[2]);
        assertTrue(rule.isMatched());

        // After resolving, the expected array has two entries rather than three, so the null slot
        // no longer appears and each value is the identity's own name.
        rule.resolveIdentityOptions();
        assertArrayEquals(new String[] { "HOST", "PORT" }, rule.getIdentityValues());
    }
}
