package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

/**
 * Decides whether a transaction bound to a correlation record registers a snapshot, and gives the
 * snapshot of the caller an entry point continues (TransactionMonitorHelper.applySnapshotPolicy / bindCallerTo).
 */
public interface SnapshotPolicy {

    /** @return true if a snapshot was registered for the transaction */
    boolean apply(TransactionContext2 context);

    /** The caller's snapshot the entry point with the given id continues, or null. */
    SnapshotSession getCallerSnapshot(long entryPointId);
}
