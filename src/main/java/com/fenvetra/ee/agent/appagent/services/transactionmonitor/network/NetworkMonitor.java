package com.fenvetra.ee.agent.appagent.services.transactionmonitor.network;

/**
 * Monitors the network activity of transactions, as the agent context hands it out.
 */
public interface NetworkMonitor {
}
