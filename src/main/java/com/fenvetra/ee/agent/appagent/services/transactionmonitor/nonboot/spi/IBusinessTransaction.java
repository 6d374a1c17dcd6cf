package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * A registered business transaction, as the transaction monitor sees it when it starts, tracks and
 * snapshots the transactions that belong to it.
 */
public interface IBusinessTransaction {

    long getId();

    boolean isSnapshotEnabled();

    boolean isStallTrackingEnabled();
}
