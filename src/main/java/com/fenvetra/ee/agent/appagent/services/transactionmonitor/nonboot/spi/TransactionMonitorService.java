package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.List;

/**
 * The transaction monitor as the exit call interceptors see it: the current thread's transaction,
 * its interception state and exit call, and the parts that filter, count, record and report the
 * exit calls they meet.
 */
public interface TransactionMonitorService extends TransactionMonitorSpi {

    /** The live transaction context of the current thread, or null. */
    TransactionContext2 getTransactionContext();

    /** The entry point the current thread is inside before its transaction is known, or null. */
    BusinessTransaction2 getBusinessTransaction();

    /** The exit call the current thread is in, or null. */
    ExitCallNode getCurrentExitCallNode();

    /** Whether exit calls made outside any transaction are still reported. */
    boolean reportsUntrackedExitCalls();

    boolean isExitCallTrackingEnabled();

    /** Whether timings of the current exit call are recorded for the given transaction. */
    boolean shouldRecordTimings(TransactionContext2 transactionContext);

    ExitCallFilter getExitPointFilter();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.network.InstrumentationCounter getInstrumentationCounter();

    /**
     * The snapshot service; the exit call interceptors add, record and discard the exit calls a
     * transaction's snapshot holds through it.
     */
    com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService getSnapshotService();

    ExitCallMetricAggregator getMetricAggregator();

    ExternalCallRecorder getExternalCallRecorder();

    ExitCallKindMetrics getKindMetrics();

    FeatureFlags getFeatureFlags();

    ErrorReporter getErrorReporter();

    /** Which exit point types are disabled, excluded, or kept only in snapshots. */
    interface ExitCallFilter {
        boolean isExcluded(TransactionExitPointType type, ExitCallNode exitCall);

        boolean isDisabled(TransactionExitPointType type);

        boolean isSnapshotOnly(TransactionExitPointType type);

        boolean isSnapshotExcluded(TransactionExitPointType type);
    }

    /** Aggregates exit call metrics across transactions. */
    interface ExitCallMetricAggregator {
        void aggregateExitCall(TransactionContext2 transactionContext, List<CallerChainEntry> callerChain,
                               String exitPointName, TransactionExitPointType type, String label, boolean snapshotTimed,
                               int exitCallDepth, boolean resolved, boolean incoming, ExitCallNode exitCall,
                               boolean saveExternalCallProperties, long allocationCount);

        void aggregateCustomExitCall(TransactionContext2 transactionContext, String exitPointName,
                                     TransactionExitPointType type, List<CallerChainEntry> callerChain, String label,
                                     boolean snapshotTimed, int exitCallDepth, boolean resolved, boolean incoming,
                                     ExitCallNode exitCall, boolean saveExternalCallProperties);
    }

    /** Keeps the properties of calls that leave the application. */
    interface ExternalCallRecorder {
        void recordExternalCall(String exitPointName, TransactionExitPointType type, String label, boolean snapshotTimed,
                                int exitCallDepth, boolean resolved, boolean incoming);
    }

    /** Exit call metrics per exit point kind. */
    interface ExitCallKindMetrics {
        void recordExitCallForKind(TransactionExitPointType type, String label, int exitCallDepth, boolean resolved);
    }

    interface FeatureFlags {
        boolean isFeatureEnabled(String feature);
    }

    interface ErrorReporter {
        void report(ErrorInfo errorInfo);
    }
}
