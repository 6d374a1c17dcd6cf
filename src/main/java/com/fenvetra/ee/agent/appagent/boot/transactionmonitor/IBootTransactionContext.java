package com.fenvetra.ee.agent.appagent.boot.transactionmonitor;

/**
 * The business transaction running on a thread, as the boot-time (instrumentation) side sees it.
 */
public interface IBootTransactionContext {
}
