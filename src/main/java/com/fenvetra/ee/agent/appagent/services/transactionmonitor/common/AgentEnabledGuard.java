/*
 * Lets subclasses check whether the agent is anything other than initialized and enabled.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;

public abstract class AgentEnabledGuard {

  protected boolean isAgentDisabled() {
    return !AgentContext.getInstance().getAgentState()
        .isInitializedAndAgentEnabled();
  }
}
