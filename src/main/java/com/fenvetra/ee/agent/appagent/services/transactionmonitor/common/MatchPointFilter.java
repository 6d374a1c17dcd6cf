/*
 * Answers yes or no for a switchable rule, a match-point rule, a name and a flag.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;

public interface MatchPointFilter {
   boolean matches(SwitchableRule rule, IMatchPointRule matchPointRule, String name, boolean flag);
}
