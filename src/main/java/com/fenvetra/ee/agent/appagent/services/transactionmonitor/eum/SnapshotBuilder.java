package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

/**
 * Builds the end-user-monitoring data of a transaction snapshot, as the agent context hands it out.
 */
public interface SnapshotBuilder {
}
