/*
 * A RuleBase that can be turned on and off through an enabled flag.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.util.RuleBase;

public interface SwitchableRule extends RuleBase {
   boolean isEnabled();

   void setEnabled(boolean enabled);
}
