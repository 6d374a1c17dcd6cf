/*
 * Checks an ErrorMatcher built from two rules with null names: one without a message pattern and
 * one matching messages that contain timeout.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;

import org.junit.Test;

public class ErrorMatcherTest {

    /** A rule without a message pattern matches no message, and the rules after it are still tried. */
    @Test(timeout = 10000)
    public void aRuleWithoutMessagePatternIsSkipped() {
        // Both rules have a null name and end up together under the empty-string key of
        // rootsByName. The null pattern of the first rule must not stop the second from being
        // tried, so read timeout matches and disk full does not.
        ErrorMatcher matcher = new ErrorMatchers(new String[] { null, null },
                new StringMatch[] { null, new StringMatch(StringMatchType.CONTAINS, "timeout") }).rootsByName.get("");
        assertTrue(matcher.matchesThrowable(new IllegalStateException("read timeout")));
        assertFalse(matcher.matchesThrowable(new IllegalStateException("disk full")));
    }
}
