package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * The performance baseline a transaction is compared with.
 */
public interface Baseline {
}
