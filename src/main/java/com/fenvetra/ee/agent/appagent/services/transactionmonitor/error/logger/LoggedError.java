package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

/**
 * An error written to an application log, from which the transaction creates its error information.
 */
public interface LoggedError {
}
