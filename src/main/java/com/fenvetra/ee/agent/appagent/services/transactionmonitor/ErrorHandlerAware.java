package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * The error handling a transaction monitor detects and reports errors with.
 */
public interface ErrorHandlerAware {
}
