/*
 * Tests that a custom POJO rule built from an exact class or interface name and one exact method
 * name selects a call, and that a matched call is named after its class and method. The rule
 * helper builds the rule, and the call helper wraps an invocation on a real object, taking the
 * class name from that object's runtime class.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AgentExecutionContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;

import java.util.ArrayList;

import org.junit.Test;

/** A POJO method becomes an entry when a custom POJO rule matches its class and method; it is named by its class and method. */
public class TransactionRuleMatcherTest {

    /**
     * Both the class matcher and the single method matcher use EQUALS, so a name matches only when
     * it is identical; the match type picks which check the class name feeds.
     */
    private static POJOMatchRule rule(POJOMatchType type, String className, String method) {
        return new POJOMatchRule(type, new StringMatch(StringMatchType.EQUALS, className),
                new StringMatch[]{new StringMatch(StringMatchType.EQUALS, method)});
    }

    private static AgentExecutionContext call(Object target, String method) {
        // The class name is the target's runtime class, for example java.util.ArrayList for a new
        // ArrayList, and the call has no arguments.
        return new AgentExecutionContext().forInvocation(target, target.getClass().getName(), method, new Object[0]);
    }

    @Test
    public void classRuleMatchesItsMethodOnly() {
        TransactionRuleMatcher matcher = new TransactionRuleMatcher();
        POJOMatchRule rule = rule(POJOMatchType.MATCHES_CLASS, "java.util.ArrayList", "add");

        assertTrue(matcher.matches(call(new ArrayList<Object>(), "add"), rule, null, false));
        // Same rule and same class as the line above; the call fails only because its method name
        // is remove.
        assertFalse(matcher.matches(call(new ArrayList<Object>(), "remove"), rule, null, false));
    }

    @Test
    public void interfaceRuleMatchesImplementingClass() {
        POJOMatchRule rule = rule(POJOMatchType.IMPLEMENTS_INTERFACE, "java.util.List", "add");

        // The call's class is java.util.ArrayList, not java.util.List, so the call can match only
        // through the IMPLEMENTS_INTERFACE check.
        assertTrue(new TransactionRuleMatcher().matches(call(new ArrayList<Object>(), "add"), rule, null, false));
    }

    @Test
    public void matchedCallIsNamedByTheConfiguredScheme() {
        AgentExecutionContext call = call(new ArrayList<Object>(), "add");

        // The expected name is the class name, a dot and the method name: java.util.ArrayList,
        // then ., then add.
        assertEquals("java.util.ArrayList.add", new ClassMethodNamingStrategy().resolveName(call, null));
    }
}
