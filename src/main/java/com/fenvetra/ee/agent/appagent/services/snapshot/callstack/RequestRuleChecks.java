/*
 * Reads the active and sticky flags from a SwitchableRule, but only when the rule is an
 * HttpRequestContext. Any other rule, or null, yields false, because instanceof is false for both.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;

public class RequestRuleChecks {
    public static boolean isHttpActive(SwitchableRule rule) {
        boolean active = false;
        if (rule instanceof HttpRequestContext) {
            active = ((HttpRequestContext)rule).isActive();
        }
        return active;
    }

    /**
     * Same pattern as isHttpActive, but reads isSticky.
     */
    public static boolean isHttpSticky(SwitchableRule rule) {
        boolean active = false;
        if (rule instanceof HttpRequestContext) {
            active = ((HttpRequestContext)rule).isSticky();
        }
        return active;
    }
}
