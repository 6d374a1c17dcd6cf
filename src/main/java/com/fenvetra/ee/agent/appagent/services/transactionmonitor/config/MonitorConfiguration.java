package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

/**
 * The configuration a transaction monitor runs with.
 */
public interface MonitorConfiguration {
}
