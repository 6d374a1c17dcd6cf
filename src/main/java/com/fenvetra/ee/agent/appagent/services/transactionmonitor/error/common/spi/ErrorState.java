package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi;

/**
 * Where an error stands while it is being processed: the source it was recorded from, or the id
 * it was registered under.
 */
public interface ErrorState {
}
