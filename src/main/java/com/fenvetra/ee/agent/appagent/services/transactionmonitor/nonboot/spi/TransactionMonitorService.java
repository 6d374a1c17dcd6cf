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

    @Override
    InterceptionState getInterceptionState();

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

    /* The monitor's members the entry and exit call interceptors, stall and slow checks and config handler call. */

    TransactionResolver getTransactionResolver();

    com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel getConfigurationChannel();

    /** The business transaction registry (the same as {@link #getTransactionResolver()}). */
    default TransactionResolver getTransactionRegistry() {
        return getTransactionResolver();
    }

    /** The controller this agent reports to (account and controller GUIDs): the registration channel. */
    default com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel getControllerInfo() {
        return getConfigurationChannel();
    }

    default TransactionContext2 getCurrentTransactionContext() {
        return getTransactionContext();
    }

    default BusinessTransaction2 getCurrentBusinessTransaction() {
        return getBusinessTransaction();
    }

    /** The exit call interceptors' name for {@link #shouldRecordTimings}. */
    default boolean isAllowedFor(TransactionContext2 transactionContext) {
        return shouldRecordTimings(transactionContext);
    }

    default ErrorReporter getErrorRecorder() {
        return getErrorReporter();
    }

    default ErrorReporter getErrorCollector() {
        return getErrorReporter();
    }

    com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager getSnapshotManager();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorStore getStore();

    boolean isTimeTrackingEnabled();

    /** Whether the monitor is too busy to take on another transaction; skipped entries are counted. */
    boolean isOverloaded();

    void recordSkipped();

    void refreshInstrumentation();

    void onTransactionEnd(boolean businessTransactionEnded);

    /** Snapshot steps at the end of a transaction. */
    void captureSnapshot(TransactionContext2 transactionContext, long correlationId);

    boolean shouldSummarize(TransactionContext2 transactionContext);

    void queueSnapshot(TransactionContext2 transactionContext);

    void publishSnapshot(TransactionContext2 transactionContext);

    boolean isHttpSnapshotEnabled();

    boolean isHttpStallHandlingEnabled();

    boolean getBooleanProperty(String key);

    /** The monitor's properties as the interceptors test them: a property is enabled when it is true. */
    default MonitorProperties getProperties() {
        return this::getBooleanProperty;
    }

    /** Changes how the call stack of a transaction is captured (slow and stall checks). */
    void reportCallStack(TransactionContext2 transactionContext, BusinessTransaction2 businessTransaction,
                         com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode callStackMode);

    default void beginSnapshot(TransactionContext2 transactionContext, BusinessTransaction2 businessTransaction,
                               com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode callStackMode) {
        reportCallStack(transactionContext, businessTransaction, callStackMode);
    }

    default void changeCallStackMode(TransactionContext2 transactionContext, BusinessTransaction2 businessTransaction,
                                     com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode callStackMode) {
        reportCallStack(transactionContext, businessTransaction, callStackMode);
    }

    ThresholdProvider getThresholdEvaluator();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter getExitPointMetricsReporter();

    /** A transaction left running too long on its thread is given up. */
    void onTransactionAbandoned(TransactionContext2 transactionContext,
                                com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadExecutionContext executionContext);

    boolean isDefaultHttpErrorCodesEnabled();

    boolean isAnalyticsAllowed(TransactionContext2 transactionContext);

    /* Configuration from the controller, as the transaction monitor's config handler applies it. */

    boolean isRuleApplicationDisabled();

    void prepareRuleUpdate();

    void enableTrackers(java.util.Set trackers);

    void updateConfigObjects(java.util.Set configObjects);

    void updateBtConfigObjects(java.util.Set configObjects);

    void updateOtherConfigObjects(java.util.Set configObjects);

    void updateAgentSettings(java.util.Map<String, String> agentSettings);

    void setStatusOk(boolean ok);

    void setLogAppenderConfigs(com.fenvetra.ee.controller.api.dto.ILogAppenderConfig[] configs);

    void setAsyncTransactionConfigs(com.fenvetra.ee.rest.controller.request.AsyncTransactionConfigs configs);

    /** A property set of the monitor, read as flags. */
    interface MonitorProperties {
        boolean isPropertyEnabled(String name);
    }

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

        /** The exit call interceptors' names for the two aggregations (same arguments). */
        default void recordExitCall(TransactionContext2 transactionContext, List<CallerChainEntry> callerChain,
                                    String exitPointName, TransactionExitPointType type, String label, boolean snapshotTimed,
                                    int exitCallDepth, boolean resolved, boolean incoming, ExitCallNode exitCall,
                                    boolean saveExternalCallProperties, long allocationCount) {
            aggregateExitCall(transactionContext, callerChain, exitPointName, type, label, snapshotTimed, exitCallDepth,
                    resolved, incoming, exitCall, saveExternalCallProperties, allocationCount);
        }

        default void recordExitCall(TransactionContext2 transactionContext, String exitPointName,
                                    TransactionExitPointType type, List<CallerChainEntry> callerChain, String label,
                                    boolean snapshotTimed, int exitCallDepth, boolean resolved, boolean incoming,
                                    ExitCallNode exitCall, boolean saveExternalCallProperties) {
            aggregateCustomExitCall(transactionContext, exitPointName, type, callerChain, label, snapshotTimed,
                    exitCallDepth, resolved, incoming, exitCall, saveExternalCallProperties);
        }
    }

    /** Keeps the properties of calls that leave the application. */
    interface ExternalCallRecorder {
        void recordExternalCall(String exitPointName, TransactionExitPointType type, String label, boolean snapshotTimed,
                                int exitCallDepth, boolean resolved, boolean incoming);
    }

    /** Exit call metrics per exit point kind. */
    interface ExitCallKindMetrics {
        void recordExitCallForKind(TransactionExitPointType type, String label, int exitCallDepth, boolean resolved);

        default void recordCount(TransactionExitPointType type, String label, int exitCallDepth, boolean resolved) {
            recordExitCallForKind(type, label, exitCallDepth, resolved);
        }
    }

    interface FeatureFlags {
        boolean isFeatureEnabled(String feature);
    }

    /** Takes the errors the interceptors meet. */
    interface ErrorReporter {
        void report(ErrorInfo errorInfo);

        default void record(ErrorInfo errorInfo) {
            report(errorInfo);
        }

        default void addError(ErrorInfo errorInfo) {
            report(errorInfo);
        }

        default void reportError(ErrorInfo errorInfo) {
            report(errorInfo);
        }
    }
}
