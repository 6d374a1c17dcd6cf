package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

/**
 * A configuration of the entry points (match rules) of one transaction monitor.
 */
public interface EntryPointConfiguration extends ConfigurationUpdate {
    EntryPointConfigurationType getType();
}
