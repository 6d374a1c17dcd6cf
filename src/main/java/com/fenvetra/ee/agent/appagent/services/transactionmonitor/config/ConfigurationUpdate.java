package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

/**
 * A change of the transaction monitoring configuration that a monitor applies or removes.
 */
public interface ConfigurationUpdate {
}
