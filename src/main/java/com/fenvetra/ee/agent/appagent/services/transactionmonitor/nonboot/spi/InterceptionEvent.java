/*
 * Declares the per-call event that transaction monitor interceptors work with, on top of
 * EventBase. It holds the exit call node tree and per-node errors, and the snapshot copies of exit
 * calls as a list, a pending list and an array of keyed maps. It also keeps metadata keyed by
 * RequestDataStoreMetadataType, request segment collectors, timings and counters, plus thread,
 * depth, cache and retry bookkeeping. Each of the six default methods is a second name that
 * forwards to exactly one abstract member, so all behavior comes from the implementation of the
 * abstract methods.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.appdynamics.apm.appagent.api.DataScope;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestDataStoreMetadataType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TimingStats;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MetadataEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestSegmentCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.LoggedError;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.classpath.util.EventBase;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface InterceptionEvent extends EventBase {

    void setRootNode(ExitCallNode node);

    ExitCallNode getRootNode();

    void setError(ErrorInfo error);

    void setErrorForNode(ExitCallNode node, ErrorInfo error);

    void removeNode(ExitCallNode node);

    void setNodes(List<ExitCallNode> nodes);

    List<ExitCallNode> getNodes();

    void addSnapshotCall(SnapshotExitCall call);

    List<SnapshotExitCall> getSnapshotCalls();

    /**
     * An array of two-level maps: an outer string key leads to an inner map from string key to
     * snapshot exit call. The array length and the meaning of both keys are set by the
     * implementation.
     */
    Map<String, Map<String, SnapshotExitCall>>[] getSnapshotCallMaps();

    void clearSnapshotCalls();

    List<SnapshotExitCall> getPendingSnapshotCalls();

    int getPendingCount();

    int getCount();

    boolean isOpen();

    int getLevel();

    int getMaxDepth();

    Map<String, String> getAttributes();

    String getName();

    void setName(String name);

    SnapshotExitCall findSnapshotCall(boolean mergeUp);

    /**
     * Gets the intercepted call's receiver, class and method names, arguments and any thrown
     * Throwable, plus two interceptor identifiers. The first identifier is an Object and the
     * second an int, so callers must not swap them.
     */
    boolean finish(Object thisObj, String className, String methodName, Object[] params,
        Throwable throwable, Object throwableInterceptorid, int interceptorId);

    void recordTiming(String timingName, int timing);

    ErrorInfo createError(LoggedError error);

    int getFlags();

    boolean isFlagged();

    void reset();

    Object[] getArguments();

    void setContext(boolean withArguments, TransactionContext2 context);

    /**
     * Each counter is a two-dimensional int array keyed by name. getTimings nests TimingStats
     * under two string keys.
     */
    Map<String, int[][]> getCounters();

    Map<String, Map<String, TimingStats>> getTimings();

    boolean isActive();


    boolean isTracked();

    int getIndex();

    void advance();

    void complete();

    void removeSnapshotCall(SnapshotExitCall call);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void markFinished();

    int getSequence();

    boolean isStarted();

    void setCallRecords(List<RequestSegmentCollector> segments);

    List<RequestSegmentCollector> getCallRecords();

    void addSegment(RequestSegmentCollector segment);

    List<RequestSegmentCollector> getAllSegments();

    MetadataEntry getMetadata(RequestDataStoreMetadataType type);

    void setMetadata(RequestDataStoreMetadataType type, MetadataEntry metadataEntry);


    boolean hasMetadata(RequestDataStoreMetadataType type);

    MetadataEntry removeMetadata(RequestDataStoreMetadataType type);

    /**
     * Decides per key and value against the given set of DataScope values. An empty set is passed
     * through to the implementation as is.
     */
    boolean isDataVisible(String dataKey, Object dataValue, Set<DataScope> scopes);

    /**
     * Forwards to setError, so both names set the same error.
     */
    default void setErrorInfo(ErrorInfo error) {
        setError(error);
    }

    /**
     * Forwards to addSnapshotCall, so the call ends up wherever that method stores it.
     */
    default void addSnapshotExitCall(SnapshotExitCall call) {
        addSnapshotCall(call);
    }

    /* The exit call the intercepted call makes, and its snapshot copy. */

    ExitCallNode getExitCallNode();

    void setExitCallNode(ExitCallNode node);

    /**
     * Forwards to getExitCallNode, and setExitNode below forwards to setExitCallNode, so both name
     * pairs read and write the same node.
     */
    default ExitCallNode getExitNode() {
        return getExitCallNode();
    }

    default void setExitNode(ExitCallNode node) {
        setExitCallNode(node);
    }

    /**
     * Returns the very list object getPendingSnapshotCalls returns, not a copy, so changing it
     * changes the event's pending list.
     */
    default List<SnapshotExitCall> getPendingExitCalls() {
        return getPendingSnapshotCalls();
    }

    boolean isExitCallCaptured();

    void commitExitCall();

    /** Builds the snapshot copy of the current exit call; with pending true it stays pending. */
    SnapshotExitCall buildExitCall(boolean pending);

    /**
     * Passes the pending flag unchanged to buildExitCall.
     */
    default SnapshotExitCall createSnapshotCall(boolean pending) {
        return buildExitCall(pending);
    }

    void setSnapshotCall(SnapshotExitCall call);

    void trackExitCall(boolean failed, TransactionContext2 transactionContext);

    void finishExitCall(boolean failed, TransactionContext2 transactionContext);

    boolean isCompleted();

    boolean isRecorded();

    boolean isSnapshotLimitReached();

    void resetSnapshotState();

    /* Members of the original implementation (common.TransactionState): thread, cache, retry/log limits, depth and custom activity counters. */
    Thread getThread();
    void setThread(Thread thread);
    int getThreadSwitchCount();
    boolean isCollecting();
    boolean isCacheFull();
    int getCacheLimit();
    int getCacheSize();
    void releaseJdbcData();
    boolean allowRetry();
    int getTotalCount();
    /**
     * Returns an int count from the implementation. getTotalCount reads a count without changing
     * it.
     */
    int incrementCallCount();
    boolean shouldLog();
    void incrementDepth();
    void decrementDepth();
    void markCustomActivity(SnapshotExitCall exitCall);
    void incrementCustomActivityCount();
    int getCustomActivityCount();
}
