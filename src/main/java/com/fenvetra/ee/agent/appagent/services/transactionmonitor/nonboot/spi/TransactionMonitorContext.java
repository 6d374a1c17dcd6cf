package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;

/**
 * What the transaction monitors see of the agent's transaction monitoring context. The current
 * context is the agent context the agent component created.
 */
public interface TransactionMonitorContext {
    /** The current context, or null before the agent context is created. */
    static TransactionMonitorContext getInstance() {
        return AgentContext.getInstance();
    }
}
