/*
 * Checks how MatchPointResolver names a POJO entry point from an ordered list of custom match
 * point rules. rule() builds each rule from a class-name suffix and a method-name prefix.
 * resolve() wraps a call on a real OrderService in an AgentExecutionContext and passes it with the
 * rules to resolveMatchPoints. One test shows that a disabled rule is passed over and the first
 * enabled match supplies the name. The other shows that a call no rule matches gets the shared
 * empty result.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.TransactionRuleMatcher;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class MatchPointResolverTest {

    /** An application class whose methods are POJO entry points. */
    static class OrderService {
    }

    /**
     * The class is matched with ENDSWITH on classPattern and the method with STARTSWITH on
     * methodPrefix, both wrapped in one MATCHES_CLASS rule.
     */
    private static CustomMatchPointDefinition rule(String name, String classPattern, String methodPrefix) {
        POJOMatchRule match = new POJOMatchRule(POJOMatchType.MATCHES_CLASS,
                new StringMatch(StringMatchType.ENDSWITH, classPattern),
                new StringMatch[] { new StringMatch(StringMatchType.STARTSWITH, methodPrefix) });
        return new CustomMatchPointDefinition(name, match);
    }

    private static MatchPointResult resolve(List<CustomMatchPointDefinition> rules, String method) {
        // OrderService.class.getName() is the nested name ending in "$OrderService", so it still
        // ends with "OrderService" and the test rules' class pattern applies.
        AgentExecutionContext call = new AgentExecutionContext().forInvocation(new OrderService(),
                OrderService.class.getName(), method, new Object[0]);
        return MatchPointResolver.resolveMatchPoints(rules, call, new TransactionRuleMatcher(), null,
                new HashSet<String>(), null);
    }

    @Test(timeout = 10000)
    public void aPojoEntryPointIsNamedByTheFirstEnabledRuleItMatches() {
        CustomMatchPointDefinition off = rule("Disabled", "OrderService", "place");
        // Same pattern as the winning rule but disabled: if it were not skipped, its name
        // "Disabled" would come first.
        off.getMatchPointRule().setEnabled(false);
        CustomMatchPointDefinition place = rule("Place order", "OrderService", "place");
        // This rule also matches placeOrder but comes after place, so the single-name result shows
        // that only the first enabled match is taken.
        CustomMatchPointDefinition any = rule("Any order call", "OrderService", "");

        MatchPointResult result = resolve(Arrays.asList(off, place, any), "placeOrder");

        assertEquals(Collections.singleton("Place order"), result.getNames());
        // assertSame shows the result holds the matching definition object itself.
        assertSame(place, result.getMatchPointDefinition());
    }

    @Test(timeout = 10000)
    public void aCallNoRuleMatchesGetsNoName() {
        MatchPointResult result = resolve(Arrays.asList(rule("Place order", "OrderService", "place"),
                rule("Billing", "BillingService", "")), "cancelOrder");

        // emptyResult is a shared instance, so assertSame checks the resolver returns it rather
        // than a new result: cancelOrder fails the "place" prefix, and OrderService fails the
        // "BillingService" suffix.
        assertSame(MatchPointResolver.emptyResult, result);
    }
}
