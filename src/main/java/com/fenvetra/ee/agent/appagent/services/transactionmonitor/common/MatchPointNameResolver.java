/*
 * Gives back a name worked out from two rules and an input name, and can report an extra yes-or-no
 * result through the MutableBoolean.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.util.javaspecific.MutableBoolean;

public interface MatchPointNameResolver {
   String resolveName(SwitchableRule rule, IMatchPointRule matchPointRule, String name, MutableBoolean result);
}
