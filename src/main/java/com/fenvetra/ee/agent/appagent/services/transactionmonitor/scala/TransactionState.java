package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

/**
 * The state the Scala transaction reporter is built over (TransactionReporterFactory's second
 * dependency); the first commit names only the type.
 */
public interface TransactionState {
}
