package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * The agent's view of the transaction running on the calling thread: its live context and the
 * thread's interception state, as the agent context answers it.
 */
public interface MonitorContext {

    TransactionContext2 getCurrentTransactionContext();

    InterceptionState getInterceptionState();

    /** The agent's transaction demarcator (the hand-off of transactions between objects and threads). */
    default com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadTransactionContext getDemarcator() {
        return com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext.getThreadContext();
    }
}
