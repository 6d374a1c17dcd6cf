package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.boot.transactionmonitor.IBootTransactionContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionView;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionIdentity;

import java.util.List;

/**
 * A business transaction running on a thread, as the transaction monitor starts, snapshots and ends
 * it. The boot side sees it as an IBootTransactionContext.
 */
public interface ITransactionContext extends TransactionContext2, IBootTransactionContext, TransactionView {

    TransactionContext getBusinessTransaction();

    String getBusinessTransactionName();

    TransactionIdentity getIdentity();

    Thread getThread();

    ThreadInfo getThreadInfo();

    GuidInfo getGuidInfo();

    String getRequestGuid();

    long getStartTime();

    long getEndTime();

    void setStartTimestamp(String startTimestamp);

    void setCorrelationEntries(List<CallerChainEntry> correlationEntries);

    void setContinuing(boolean continuing);

    boolean isActive();

    void end();

    SnapshotSession getSnapshot();

    boolean isSnapshotInProgress();

    void setSnapshotInProgress(boolean snapshotInProgress);

    boolean isSnapshotSkipped();

    boolean isSnapshotCollected();

    void setHotspotRequested(boolean hotspotRequested);

    void clearSnapshotData();

    /** The thread a transaction runs on, completed when its snapshot is finished. */
    interface ThreadInfo {
        long getThreadId();

        void complete();
    }

    /** The request GUID a transaction carries, tracked by the GUID monitor. */
    interface GuidInfo {
        String getGuid();
    }
}
