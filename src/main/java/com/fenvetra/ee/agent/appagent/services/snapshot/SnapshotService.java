package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.spi.Service;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker;

/**
 * The snapshot service: one of the agent services the kernel creates, starts, and disables and
 * enables again with the agent ({@code KernelManager.hotDisable/hotEnable}).
 */
public interface SnapshotService extends Service, com.fenvetra.ee.agent.appagent.services.transactionmonitor.SnapshotTracker {
    /** The hot spot tracker of the snapshots. */
    HotSpotTracker getHotSpotTracker();

    /** Whether a diagnostic session runs for the business transaction. */
    boolean isDiagSessionActive(long transactionId);

    /** An exit call of the transaction started: the snapshot records it. */
    void addExitCall(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transaction,
                     com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType exitPointType,
                     com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode exitCall);

    /** The exit call being recorded for the transaction is dropped. */
    void discardExitCall(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transaction);

    /** An exit call of the transaction ended: its snapshot data is recorded. */
    void recordExitCall(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transaction,
                        com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall snapshotExitCall,
                        com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType exitPointType,
                        com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode exitCall);

    /** The threshold from which database exit calls keep their details (callers compare call times and depths with it). */
    int getExitCallThreshold();

    /** The snapshot detail level; at 0 the exit calls of handed-off activities go to the snapshot as they start. */
    int getSnapshotLevel();

    /** Whether a snapshot of the transaction is collected. */
    boolean shouldCollect(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext transaction);

    /** Collects the snapshot of the transaction after the delay (ms). */
    void schedule(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext transaction, long delay);

    /** The snapshot being collected for the transaction, or null. */
    SnapshotInfo getSnapshotInfo(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext transaction);

    /** Snapshot collection of the transaction begins (SnapshotManager.startSnapshot). */
    void beginCapture(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext transaction);

    /** Snapshot collection of the transaction ends without a snapshot (SnapshotManager.releaseSnapshot). */
    void endCapture(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext transaction);

    /** Collects the snapshot of a transaction that ran for a request, with its call stack (SnapshotManager.captureCallStackSnapshot). */
    void collect(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext transaction,
                 com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.IRequestContext requestContext,
                 com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode callStackMode);

    /** Collects the snapshot of the transaction with its call stack (SnapshotManager.captureSnapshot). */
    void collect(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext transaction,
                 com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode callStackMode);

    /** Finishes the snapshot being collected for the transaction and hands it on (SnapshotManager.finishSnapshot). */
    void collect(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext transaction);

    /** A process snapshot to send (SnapshotManager.submitProcessSnapshot). */
    void addProcessSnapshot(com.fenvetra.ee.controller.api.dto.transactionmonitor.ProcessSnapshotData processSnapshotData);

    /** The hot spot data of the transaction gives it a snapshot (SnapshotManager.captureHotspotSnapshot). */
    void addHotspotData(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext transaction,
                        com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotspotRecorder hotspotData);

    /** The snapshot session of the current thread's transaction, or null. */
    default SnapshotSession getCurrentSession() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService service
                = com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext.getService();
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transaction
                = service == null ? null : service.getCurrentTransactionContext();
        return transaction == null ? null : transaction.getSnapshotSession();
    }

    /** The transaction monitor's thresholds changed: the snapshot settings derived from them are read again. */
    void refresh();
}
