/*
 * Checks InjectionRuleBTMatcher against an EUMInjectionRule: listed transaction ids match,
 * unlisted ones do not, and a rule flagged to target all transactions matches any id.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.dto.EUMInjectionRule;

import org.junit.Test;

/** The end-user-monitoring header is injected into the business transactions its injection rule targets. */
public class InjectionRuleBTMatcherTest {

    @Test
    public void ruleMatchesOnlyItsTargetTransactions() {
        EUMInjectionRule rule = new EUMInjectionRule();
        rule.setTargetBTIDs(new long[]{7L, 9L});
        InjectionRuleBTMatcher matcher = new InjectionRuleBTMatcher(rule);

        assertTrue(matcher.matches(9L));
        assertFalse(matcher.matches(8L));
    }

    @Test
    public void ruleForAllTransactionsMatchesAny() {
        EUMInjectionRule rule = new EUMInjectionRule();
        rule.setTargetsAllBTs(true);

        // No target ids are set here, so the all-transactions flag alone makes an arbitrary id
        // match.
        assertTrue(new InjectionRuleBTMatcher(rule).matches(12345L));
    }
}
