package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.snapshot.ExitCallHolder;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionView;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.EntityGroupOrBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodMatchRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdVerdict;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionListener;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallAggregations;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EndUserMonitoringRecord;
import com.fenvetra.ee.agent.util.ValueFormatter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestUserExperience;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.appdynamics.apm.appagent.api.DataScope;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Live transaction context that combines event, view and call data with snapshot, error, threshold
 * and end user records.
 */
public interface TransactionContext2 extends InterceptionEvent, TransactionView, CallInfo, TransactionState,
        com.fenvetra.classpath.util.ThreadHandle {

    TransactionContext getContext();

    String getDisplayName();

    TransactionListener getListener();

    void setListener(TransactionListener listener);

    void setCallerChain(List<CallerChainEntry> callerChain);

    boolean hasCallerChain();

    void setDeferred(boolean deferred);

    void setReportable(boolean reportable);

    void setInternal(boolean internal);

    boolean isCaptured();

    /**
     * Opens a snapshot session under the given name and correlation key; the second form hangs it
     * beneath a parent exit call.
     */
    SnapshotSession createSnapshot(String name, String correlationKey, SnapshotManager snapshotManager);

    SnapshotSession createSnapshot(String name, String correlationKey, SnapshotManager snapshotManager,
                                                    ExitCallHolder parent);

    SnapshotSession getSnapshot();

    void setSnapshot(SnapshotSession snapshot);

    List<CallerChainEntry> getCallerChain();

    boolean isInitialized();

    String getTransactionName();

    void setDeepCapture(boolean deep);

    boolean isRecording();

    /**
     * Tells whether the given error counts for this transaction; hasErrors and getErrors report
     * the errors collected.
     */
    boolean matchesError(ErrorInfo error);

    Collection<ErrorInfo> getErrors();

    String getErrorMessage();

    void setErrorMessage(String message);

    boolean hasErrors();

    void setErrorsReported(boolean reported);

    void setEntryName(String name);

    String getCorrelationKey();

    void setCorrelationKey(String key);

    boolean isAsync();

    Thread createThread();

    ThresholdVerdict getVerdict();

    void setVerdict(ThresholdVerdict verdict);

    void clearState();

    boolean hasExitCalls();

    MethodMatchRule getMatchRule();

    void setMatchRule(MethodMatchRule rule);

    String getKey();

    void setKey(String key);

    boolean isIgnored();

    RequestUserExperience getUserExperience();

    void setUserExperience(RequestUserExperience ux);

    boolean isComplete();

    void setUserId(String userId);

    String getUserName();

    boolean isSampled();

    String getSessionKey();

    void setSessionKey(String corr);

    /**
     * Elapsed time of the transaction; setDuration and setStartTime take milliseconds.
     */
    long getElapsedTime();

    void setTimedOut(boolean timedOut);

    boolean isAborted();

    void setAborted(boolean aborted);

    boolean isFinished();

    void setFinished(boolean finished);

    boolean isDecorated();

    void setDecorated(boolean decorated);

    String getDecoration();

    void setDecoration(String decoration);

    SwitchableRule getRule();

    void setRule(SwitchableRule rule);

    boolean isRuleEnabled();

    void setRuleEnabled(boolean enabled);

    boolean isMarked();

    void setMarked(boolean marked);

    InterceptionEvent getEvent();

    String getSource();

    void setSource(String source);

    boolean isPending();

    void setPending(boolean pending);

    boolean isRemote();

    void setRemote(boolean remote);

    SwitchableRule getSecondaryRule();

    void setSecondaryRule(SwitchableRule rule);

    void setPartial(boolean partial);

    boolean isPartial();

    boolean isFlushed();

    void setCountValue(int count);

    int getCountValue();

    TransactionRecord getRecord();

    void setRecord(TransactionRecord record);

    long getStartTime();

    void setStartTime(long startTimeMs);

    boolean isStartRecorded();

    String getRequestPath();

    String getRequestMethod();

    void setCallStackMode(CallStackMode callStackMode);

    /**
     * setTransaction and getTransaction hold a linked TransactionContext; getContext is the
     * separate accessor kept by the view.
     */
    void setTransaction(TransactionContext txn);

    TransactionContext getTransaction();

    void setEumRecord(EndUserMonitoringRecord eumRecord);

    EndUserMonitoringRecord getEumRecord();

    boolean isEumEnabled();

    void setEumEnabled(boolean eumEnabled);

    boolean isBackendTracked();

    void setBackendTracked(boolean tracked);

    String getBackend();

    void setBackend(String backendInfo);

    void setDuration(long durationMs);

    ValueFormatter getFormatter();

    void setFormatted(boolean formatted);

    boolean isFormatted();

    void resetTransaction();

    /**
     * The two booleans choose application level and node level metrics; timestamp marks the
     * sample.
     */
    void recordMetrics(boolean appMetrics, boolean nodeMetrics, ExitCallAggregations metrics, long timestamp);

    /**
     * Records a duration in milliseconds into the entity group, with separate switches for metrics
     * and end user data.
     */
    void recordTiming(boolean sendMetrics, EntityGroupOrBuilder entityGroup, long durationMs,
                      boolean sendEumData);

    boolean isRecorded();

    void setRecorded(boolean recorded);

    String getTier();

    void setTier(String tier);

    String getNode();

    void setNode(String node);

    /**
     * With createIfMissing false this lookup may find no group; with true it creates one for the
     * entity id.
     */
    EntityGroupOrBuilder findEntityGroup(long entityId, boolean createIfMissing);

    boolean isHeapTracked();

    void setHeapTracked(boolean tracked);

    boolean isHeapEnabled();

    boolean isFlushRequired();

    void setFlushRequired(boolean required);

    String getSnapshotKey();

    void setSnapshotId(long snapshotId);

    /** Sets the id of the service endpoint this transaction runs in (ServiceEndpointDetector). */
    void setServiceEndpointId(long serviceEndpointId);

    long getSnapshotId();

    /**
     * Number of counters this context holds.
     */
    int getCounterCount();

    Stopwatch getTimer();

    void setTimer(Stopwatch timer);

    /** The snapshot session of this transaction (callers' name for {@link #getSnapshot()}). */
    default SnapshotSession getSnapshotSession() {
        return getSnapshot();
    }

    default void setSnapshotSession(SnapshotSession snapshotSession) {
        setSnapshot(snapshotSession);
    }

    default boolean hasSnapshotSession() {
        return getSnapshot() != null;
    }

    /** The business transaction this live context runs under (callers' name for {@link #getContext()}). */
    default TransactionContext getTransactionContext() {
        return getContext();
    }

    default TransactionRecord getTransactionRecord() {
        return getRecord();
    }

    default void setTransactionRecord(TransactionRecord record) {
        setRecord(record);
    }

    /** The business transaction this context runs in, as correlation describes it (the same as {@link #getContext()}). */
    default TransactionContext getDescriptor() {
        return getContext();
    }

    /* Members the snapshot, metrics, correlation and interceptor code reads from a live context. */

    /** The business transaction this context runs in (the same as {@link #getContext()}). */
    default TransactionContext getBusinessTransaction() {
        return getContext();
    }

    default TransactionContext getTransactionInfo() {
        return getContext();
    }

    /**
     * The metrics a turbo exit point's calls are recorded in for this transaction (kept by its metrics
     * context, per custom exit point id and whether the caller's location is included); unregistered at first.
     */
    default com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallKey getExitCallKey(long customExitPointId, boolean includeCallerLocation) {
        TransactionContext metricsContext = getMetricsContext();
        return metricsContext != null ? metricsContext.getExitCallKey(customExitPointId, includeCallerLocation)
                : new com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallKey();
    }

    /** Records one turbo exit call in the metrics its key registered (as TransactionMetrics2.dispatchMetrics records exit calls). */
    default void recordExitCall(boolean includeCallerLocation, com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallKey key, int timeMillis, boolean error) {
        if (key.getTransactionMetrics() != null) {
            recordMetrics(includeCallerLocation, error, key.getTransactionMetrics(), timeMillis);
        }
        if (key.getApplicationMetric() != null) {
            key.getApplicationMetric().record(timeMillis, error);
        }
    }

    default TransactionContext getMetricsContext() {
        return getContext();
    }

    default boolean hasError() {
        return hasErrors();
    }

    default List<CallerChainEntry> getCallChain() {
        return getCallerChain();
    }

    default boolean isCompleted() {
        return isComplete();
    }

    default boolean hasSocketStats() {
        return hasSocketData();
    }

    default long getSocketReadCount() {
        return getReadCount();
    }

    default long getSocketReadTime() {
        return getReadTime();
    }

    default long getSocketReadBytes() {
        return getReadBytes();
    }

    default long getSocketWriteCount() {
        return getWriteCount();
    }

    default long getSocketWriteTime() {
        return getWriteTime();
    }

    default long getSocketWriteBytes() {
        return getWriteBytes();
    }

    long getId();

    Thread getThread();

    TransactionContext getRequestContext();

    ThresholdVerdict getErrorInfo();

    void setThresholdVerdict(ThresholdVerdict verdict);

    int getDepth();

    /** Snapshot state: whether one is taken, inherited from the caller, or a diagnostic session. */
    boolean isSnapshotEnabled();

    boolean isSnapshotEligible();

    boolean isSnapshotting();

    boolean isSnapshotSuppressed();

    void setSnapshotTaken(boolean taken);

    boolean isSnapshotInherited();

    void setDiagSession(boolean diagSession);

    boolean isDiagSession();

    String getDiagSessionName();

    void setDiagSessionName(String name);

    void setCollectCpu(boolean collectCpu);

    boolean isCaptureRequested();

    boolean isProfiled();

    /** Opens a snapshot session under the given name, continuing the given parent session if any. */
    SnapshotSession createSnapshotSession(String name, SnapshotSession parent, SnapshotManager snapshotManager);

    boolean isInflightSlowSession();

    SnapshotSession getInflightSession();

    void setSnapshotMessage(String message);

    String getSnapshotSequence();

    int getSnapshotCount();

    int getSnapshotExitCallCount();

    void completeSnapshotExitCall(SnapshotExitCall exitCall);

    /** The exit calls this context's snapshot holds. */
    ExitCallHolder getExitCallTracker();

    ExitCallHolder getExitCallList();

    List<CallerChainEntry> getExitCalls();

    ExitCallNode getCurrentExitCall();

    void setCurrentExitCall(ExitCallNode exitCall);

    ExitCallNode getCurrentNode();

    ExitCallNode getExitNode();

    int getExitCallNodeCount();

    int getTrackedCallCount();

    void incrementExitCallCount();

    boolean isExitCallCollectionStopped();

    boolean isExitCallLimitReached();

    void setExitCallLimitReached(boolean reached);

    int getHandOffCount();

    /** Request data reported with the snapshot. */
    String getRequestGuid();

    Map<String, String> getBusinessData();

    ThresholdVerdict getSegmentInfo();

    Map<String, String> getRequestDetails();

    /** The summary of the finished request (its request record), kept with the transaction. */
    void setSummary(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestRecord summary);

    Map<String, String> getTransactionDetails();

    Map<String, String> getSnapshotDetails();

    String getStallInfo();

    String getStallDetails();

    long getStallTime();

    boolean isStalled();

    String getRequestInfo();

    String getDescription();

    String getDurationString();

    long getTimeExcludingBackends();

    void setResponseSize(int responseSize);

    boolean isContinuing();

    void setContinuing(boolean continuing);

    boolean isDeferred();

    void setSlow(boolean slow);

    void setSlowLabel(String label);

    SwitchableRule getSwitchableRule();

    void setEntryContext(SwitchableRule entryContext);

    String getTransactionEdge();

    Stopwatch getEntryTimer();

    /** Interceptors entered in this context, unwound when it ends. */
    InterceptorStack getInterceptorStack();

    void activate();

    void setActive(boolean active);

    Object getSavedState();

    long getHeapBytes();

    void setHeapBytes(long heapBytes);

    Object getRequestData();

    void addData(String key, Object value, Set<DataScope> scopes);

    boolean isProxyContinuation();

    boolean hasRemoteCaller();

    boolean isAsyncContext();

    boolean isAsyncStarted();

    boolean isAsyncPending();

    List<String> getCallerKeys();

    /** The trackers (AbstractTransactionTracker) that detected this transaction. */
    List<String> getTrackerNames();

    /** Metric switches for this context. */
    boolean shouldReportMetrics();

    boolean isCallStackMetricsSuppressed();

    boolean isCallStackMetricsDisabled();

    boolean isExcluded();

    boolean isSuppressed();

    void setSuppressed(boolean suppressed);

    /** The business transaction's state (flagged for detailed metrics): the same as {@link #getContext()}. */
    default TransactionContext getTransactionState() {
        return getContext();
    }

    boolean hasDetailedMetrics();

    long getFirstDetailValue();

    long getSecondDetailValue();

    long getThirdDetailValue();

    long getFourthDetailValue();

    long getFifthDetailValue();

    long getSixthDetailValue();

    Outcome getOutcome();

    String getNodeName();

    boolean isInternal();

    String getSequenceName();

    int getSequenceValue();

    String getSequenceId();

    int getSequenceCounter();

    Object getSelfThresholdPolicy();

    /** Correlation state: the match rule carried on, pinning, and the ids sent to the next tier. */
    boolean isCorrelationRequested();

    boolean isPinned();

    void setPinned(boolean pinned);

    boolean isPinningInherited();

    boolean isExitCallIdSuppressed();

    String getExitCallId();

    boolean isDelegateEntry();

    boolean isCandidate();

    String getInstanceId();

    String getNodePrefix();

    void setTerminal(boolean terminal);

    void setTracked(boolean tracked);

    void setLabel(String label);

    void setEntryString(String entry);

    void setNote(String note);

    /** The stall check's name for {@link #setSnapshotMessage(String)}: the message the snapshot carries. */
    default void setStallMessage(String message) {
        setSnapshotMessage(message);
    }

    void setDebugSnapshot(boolean debugSnapshot);

    void setCorrelationHeader(String header);

    /** The business transaction the entry point started (the same as {@link #getContext()}). */
    default TransactionContext getEntryPointContext() {
        return getContext();
    }

    /**
     * The endpoint an end-to-end (async) transaction ends at, as AsyncTransactionManager keeps a timer
     * per endpoint: the business transaction's entry point type and name.
     */
    default String getEndpointKey() {
        return getEndpointType() + "/" + getEndpointName();
    }

    default String getEndpointName() {
        TransactionContext transaction = getEntryPointContext();
        return transaction == null ? null : transaction.getInternalName();
    }

    default com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType getEndpointType() {
        TransactionContext transaction = getEntryPointContext();
        return transaction == null ? null : transaction.getEntryPointType();
    }

    int getCallSequenceNumber();

    String getSequencePrefix();

    boolean isLazySnapshotPending();

    void setSnapshotRegistered(boolean registered);

    boolean isPropagationDisabled();

    void setReference(String reference);

    /** The exit call an outgoing call's correlation header is built for: the current exit call. */
    default ExitCallNode getCorrelationData() {
        return getCurrentExitCall();
    }

    void setOriginId(String originId);

    void setOriginComponent(String originComponent);

    void setOriginHeader(String originHeader);

    /** How the transaction ended. */
    interface Outcome {
        boolean isError();
    }

    /** The interceptors a transaction went through, in order. */
    interface InterceptorStack {
        void push(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitorInterceptor interceptor);

        /** Pops the interceptors entered, ending their transitions; returns how many were tracked. */
        int unwind(TransactionContext2 transactionContext, BusinessTransaction2 businessTransaction);
    }

    /* State of the live context that its implementation (common.ThreadMonitorContext) keeps and overrides. */
    void setInitialized(boolean initialized);
    void markFlagged();
    String getRequestName();
    TransactionListener getErrorHandler();
    void setErrorHandler(TransactionListener errorHandler);
    boolean isInChainCall();
    void setInChainCall(boolean inChainCall);
    void setSampled(boolean sampled);
    void setDetached(boolean detached);
    boolean isDetached();
    boolean hasErrorState();
    String getErrorName();
    void setInstrumented(boolean instrumented);
    boolean isInstrumented();
    boolean recordError(ErrorInfo error);
    String getTransactionId();
    void setTransactionId(String transactionId);

    /** The correlation key of the transaction this one was begun under (the transaction reporter hands it its errors), or null. */
    String getParentId();

    void setParentId(String parentId);

    /** The transaction continues a record that has async transaction configurations. */
    void setHasAsyncConfigs(boolean hasAsyncConfigs);

    /** The transaction was begun or continued inside an exit call. */
    void setFromExitCall(boolean fromExitCall);
    boolean isMonitoringEnabled();
    void setMonitoringEnabled(boolean enabled);
    boolean isSuspended();
    void setSuspended(boolean suspended);
    String getExceptionMessage();
    boolean hasExceptionMessage();
    void setExceptionMessage(String exceptionMessage);
    MethodMatchRule getPendingSnapshot();
    void setPendingSnapshot(MethodMatchRule pendingSnapshot);
    String getTransactionKey();
    void setTransactionKey(String transactionKey);
    boolean hasErrorSegment();
    boolean hasRequestPayload();
    void setRequestPayload(String requestPayload);
    String getRequestPayload();
    String getSqlText();
    void setSqlText(String sqlText);
    long getCreatedAt();
    void setAnomalous(boolean anomalous);
    boolean isAnomalous();
    boolean isBypassed();
    void setBypassed(boolean bypassed);
    boolean isForced();
    void setForced(boolean forced);
    String getHeaderValue();
    void setHeaderValue(String headerValue);
    SwitchableRule getSessionInfo();
    void setSessionInfo(SwitchableRule sessionInfo);
    boolean isSqlTracked();
    void setSqlTracked(boolean sqlTracked);
    boolean isCancelled();
    void setCancelled(boolean cancelled);
    InterceptionEvent getInterceptionEvent();
    String getTransactionTag();
    void setTransactionTag(String transactionTag);
    SwitchableRule getCurrentBlock();
    void setCurrentBlock(SwitchableRule currentBlock);
    boolean isTimerStarted();
    void setTimerStarted(boolean timerStarted);
    /** The caller's end user experience time stamp from the correlation header: the timer was started upstream if one came. */
    default void setTimerStarted(String userExperienceTimestamp) {
        setTimerStarted(userExperienceTimestamp != null);
    }
    void setIgnored(boolean ignored);
    void addDepth(int amount);
    void setProfilingActive(boolean active);
    boolean isProfilingActive();
    boolean isProfilingRunning();
    String getCallStackKey();
    String getCallStackSummary();
    void setCallStack(CallStackMode callStack);
    boolean hasRemoteFlag();
    TransactionContext getCallerContext();
    void setCallerContext(TransactionContext callerContext);
    void setEumSession(EndUserMonitoringRecord eumSession);
    EndUserMonitoringRecord getEumSession();
    void setComplete(boolean complete);
    boolean isReported();
    void setReported(boolean reported);
    String getServiceName();
    void setServiceName(String serviceName);
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TimeAccumulator getCpuTimer();
    void recordCpuTime(long duration);
    boolean hasSocketActivity();
    void recordMetric(boolean isClientRequest, boolean isFinished, ExitCallAggregations category, long duration);
    void recordMetricSample(boolean isClientRequest, com.fenvetra.ee.agent.appagent.services.transactionmonitor.DeferredExitPointReporter deferredMetric, long duration, boolean isFinished);
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.DeferredExitPointReporter getOrCreateMetricSample(long sql, boolean isClientRequest);
    void flushMetrics();
    boolean isExported();
    void setExported(boolean exported);
    String getThreadKey();
    void setThreadKey(String threadKey);
    String getThreadLabel();
    void setThreadLabel(String threadLabel);
    void setCallRecords(List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestSegmentCollector> list);
    List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestSegmentCollector> getCallRecords();
    /** The caller chain segments of the transaction. */
    void setSegments(List<CallerChainEntry> segments);
    List<CallerChainEntry> getSegments();
    boolean isSampledOut();
    void setSampledOut(boolean sampledOut);
    boolean isSlow();
    boolean isWaitingForCall();
    String getSessionId();
    void setIdleSince(long idleSince);
    long getIdleSince();
    int getCounterValue();
    void setThreadCounter(Stopwatch threadCounter);
    Stopwatch getThreadCounter();
    /** The class and method where a correlated transaction continues on this context's thread (MultithreadedEndInterceptor). */
    void setClassName(String className);
    void setMethodName(String methodName);
    String getLabel();

    /** The id of the thread the transaction runs on (0 without a thread). */
    default long getThreadId() {
        Thread thread = getThread();
        return thread == null ? 0L : thread.getId();
    }

    /*
     * Where the call stack samples of the context are cut (CallStackSnapshot, ThreadDumps.stackTraceUpTo):
     * whether there is such a frame, its class and method, and the class and method of the frame put in its
     * place. A context that names none (no implementation keeps one) is sampled over its thread's whole stack.
     */
    default boolean getStackRoot() {
        return false;
    }

    default String getStackRootMethod() {
        return null;
    }

    default String getStackRootDepth() {
        return null;
    }

    default String getMaxStackDepth() {
        return null;
    }

    default String getStackFilter() {
        return null;
    }
}
