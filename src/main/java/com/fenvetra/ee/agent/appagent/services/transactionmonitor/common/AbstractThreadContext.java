/*
 * Base for per-thread transaction contexts: each context pairs the thread it was made for with a
 * TransactionState built for that thread, and adds transaction properties of its own. The
 * properties (keys, rules, flags, backend, tier, node, snapshot id, heap bytes, parent id and
 * others) are plain fields behind getters and setters. The exit call tree, snapshot calls,
 * timings, counters, metadata, segments and the InterceptionEvent overrides are passed straight to
 * the TransactionState. Neither side reads the other in this class, so reset clears only the state
 * and leaves every property field as it was.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.apm.appagent.api.DataScope;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MetadataEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestDataStoreMetadataType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestSegmentCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TimingStats;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.LoggedError;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

/**
 * Base of the per-thread transaction contexts. A context keeps the interception state of its
 * thread (the exit call tree, snapshot exit calls, timings, counters, call records and metadata of
 * the intercepted calls: a {@link TransactionState} of the thread) and hands the
 * {@link InterceptionEvent} members to it.
 */
public abstract class AbstractThreadContext implements InterceptionEvent {

    /** The interception state of the context's thread. */
    protected final InterceptionEvent interceptionEvent;

    /**
     * Fixed at construction and also given to the TransactionState; getThread keeps returning it
     * even after setThread changes the state's thread.
     */
    private final Thread thread;

    // the context's transaction properties
    private volatile boolean deferred;
    /**
     * Only the boolean flags are volatile. The String, rule, int, long and node fields below get
     * no cross-thread visibility of their own, so a reader on another thread relies on some other
     * happens-before edge.
     */
    private volatile boolean internal;
    private String correlationKey;
    private String key;
    private String sessionKey;
    private volatile boolean aborted;
    private volatile boolean decorated;
    private String decoration;
    /**
     * The primary rule of the transaction; secondaryRule is held separately, and no method of this
     * class consults either one.
     */
    private SwitchableRule rule;
    private volatile boolean ruleEnabled;
    private volatile boolean marked;
    private String source;
    private volatile boolean pending;
    private volatile boolean remote;
    private SwitchableRule secondaryRule;
    private volatile boolean partial;
    /**
     * A plain int with only a getter and setter; nothing here increments it, unlike
     * incrementCallCount, which counts in the interception state.
     */
    private int countValue;
    private volatile boolean eumEnabled;
    private volatile boolean backendTracked;
    private String backend;
    private volatile boolean formatted;
    private String tier;
    private String node;
    private volatile boolean heapTracked;
    private volatile boolean flushRequired;
    /**
     * Snapshot id and heapBytes are plain longs set only through their setters; the snapshot calls
     * and snapshot limit live in the interception state.
     */
    private long snapshotId;
    private volatile boolean diagSession;
    private String diagSessionName;
    /**
     * The context's own exit call pointer. It is separate from getExitCallNode, which reads the
     * node kept by the interception state, so setting one does not change the other.
     */
    private ExitCallNode currentExitCall;
    private volatile boolean exitCallLimitReached;
    private long heapBytes;
    private volatile boolean suppressed;
    private volatile boolean pinned;
    /**
     * Like the fields above, the parent id is held here and is untouched by reset.
     */
    private String parentId;
    private volatile boolean hasAsyncConfigs;
    private volatile boolean fromExitCall;

    /**
     * Each context builds its own TransactionState for the thread, and the field is final, so two
     * contexts never share one.
     */
    protected AbstractThreadContext(Thread thread) {
        this.thread = thread;
        this.interceptionEvent = new TransactionState(thread);
    }

    public boolean isDeferred() {
        return deferred;
    }

    public void setDeferred(boolean deferred) {
        this.deferred = deferred;
    }

    public boolean isInternal() {
        return internal;
    }

    public void setInternal(boolean internal) {
        this.internal = internal;
    }

    public String getCorrelationKey() {
        return correlationKey;
    }

    public void setCorrelationKey(String correlationKey) {
        this.correlationKey = correlationKey;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public boolean isAborted() {
        return aborted;
    }

    public void setAborted(boolean aborted) {
        this.aborted = aborted;
    }

    public boolean isDecorated() {
        return decorated;
    }

    public void setDecorated(boolean decorated) {
        this.decorated = decorated;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public SwitchableRule getRule() {
        return rule;
    }

    public void setRule(SwitchableRule rule) {
        this.rule = rule;
    }

    public boolean isRuleEnabled() {
        return ruleEnabled;
    }

    public void setRuleEnabled(boolean ruleEnabled) {
        this.ruleEnabled = ruleEnabled;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isRemote() {
        return remote;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    public SwitchableRule getSecondaryRule() {
        return secondaryRule;
    }

    public void setSecondaryRule(SwitchableRule secondaryRule) {
        this.secondaryRule = secondaryRule;
    }

    public boolean isPartial() {
        return partial;
    }

    public void setPartial(boolean partial) {
        this.partial = partial;
    }

    public int getCountValue() {
        return countValue;
    }

    public void setCountValue(int countValue) {
        this.countValue = countValue;
    }

    public boolean isEumEnabled() {
        return eumEnabled;
    }

    public void setEumEnabled(boolean eumEnabled) {
        this.eumEnabled = eumEnabled;
    }

    public boolean isBackendTracked() {
        return backendTracked;
    }

    public void setBackendTracked(boolean backendTracked) {
        this.backendTracked = backendTracked;
    }

    public String getBackend() {
        return backend;
    }

    public void setBackend(String backend) {
        this.backend = backend;
    }

    public boolean isFormatted() {
        return formatted;
    }

    public void setFormatted(boolean formatted) {
        this.formatted = formatted;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public boolean isHeapTracked() {
        return heapTracked;
    }

    public void setHeapTracked(boolean heapTracked) {
        this.heapTracked = heapTracked;
    }

    public boolean isFlushRequired() {
        return flushRequired;
    }

    public void setFlushRequired(boolean flushRequired) {
        this.flushRequired = flushRequired;
    }

    public long getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public boolean isDiagSession() {
        return diagSession;
    }

    public void setDiagSession(boolean diagSession) {
        this.diagSession = diagSession;
    }

    public String getDiagSessionName() {
        return diagSessionName;
    }

    public void setDiagSessionName(String diagSessionName) {
        this.diagSessionName = diagSessionName;
    }

    public ExitCallNode getCurrentExitCall() {
        return currentExitCall;
    }

    public void setCurrentExitCall(ExitCallNode currentExitCall) {
        this.currentExitCall = currentExitCall;
    }

    public boolean isExitCallLimitReached() {
        return exitCallLimitReached;
    }

    public void setExitCallLimitReached(boolean exitCallLimitReached) {
        this.exitCallLimitReached = exitCallLimitReached;
    }

    public long getHeapBytes() {
        return heapBytes;
    }

    public void setHeapBytes(long heapBytes) {
        this.heapBytes = heapBytes;
    }

    public boolean isSuppressed() {
        return suppressed;
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    /** Marks the thread's interception state active (or not) for the context's transaction. */
    public void setActive(boolean active) {
        // Writes the state's enabled flag, the same one setEnabled writes and isEnabled reads;
        // isActive is answered by the state's own isActive rather than by this flag.
        interceptionEvent.setEnabled(active);
    }

    /** The transaction starts running on the thread. */
    public void activate() {
        // Same as setActive(true); to turn it off, use setActive(false) or setEnabled(false).
        setActive(true);
    }

    /** The thread the context was made for. */
    public Thread getThread() {
        return thread;
    }

    /**
     * The timestamp comes from the interception state, not from the context's fields.
     */
    public long getTimestamp() {
        return interceptionEvent.getTimestamp();
    }

    /**
     * Tree edits go to the interception state, which keeps the root node, per-node errors,
     * removals and the whole node list.
     */
    public void setRootNode(ExitCallNode node) {
        interceptionEvent.setRootNode(node);
    }

    public ExitCallNode getRootNode() {
        return interceptionEvent.getRootNode();
    }

    public void setError(ErrorInfo error) {
        interceptionEvent.setError(error);
    }

    public void setErrorForNode(ExitCallNode node, ErrorInfo error) {
        interceptionEvent.setErrorForNode(node, error);
    }

    public void removeNode(ExitCallNode node) {
        interceptionEvent.removeNode(node);
    }

    public void setNodes(List<ExitCallNode> nodes) {
        interceptionEvent.setNodes(nodes);
    }

    public List<ExitCallNode> getNodes() {
        return interceptionEvent.getNodes();
    }

    public void addSnapshotCall(SnapshotExitCall call) {
        interceptionEvent.addSnapshotCall(call);
    }

    public List<SnapshotExitCall> getSnapshotCalls() {
        return interceptionEvent.getSnapshotCalls();
    }

    /**
     * Returned exactly as the state gives it; this context makes no copy.
     */
    public Map<String, Map<String, SnapshotExitCall>>[] getSnapshotCallMaps() {
        return interceptionEvent.getSnapshotCallMaps();
    }

    public void clearSnapshotCalls() {
        interceptionEvent.clearSnapshotCalls();
    }

    /**
     * Both the pending list and getPendingCount come from the state, so they read the same store.
     */
    public List<SnapshotExitCall> getPendingSnapshotCalls() {
        return interceptionEvent.getPendingSnapshotCalls();
    }

    public int getPendingCount() {
        return interceptionEvent.getPendingCount();
    }

    public int getCount() {
        return interceptionEvent.getCount();
    }

    public boolean isOpen() {
        return interceptionEvent.isOpen();
    }

    public int getLevel() {
        return interceptionEvent.getLevel();
    }

    public int getMaxDepth() {
        return interceptionEvent.getMaxDepth();
    }

    public Map<String, String> getAttributes() {
        return interceptionEvent.getAttributes();
    }

    public String getName() {
        return interceptionEvent.getName();
    }

    public void setName(String name) {
        interceptionEvent.setName(name);
    }

    /**
     * mergeUp is passed through unchanged, and the state decides which call is found.
     */
    public SnapshotExitCall findSnapshotCall(boolean mergeUp) {
        return interceptionEvent.findSnapshotCall(mergeUp);
    }

    /**
     * Ends an intercepted call with its receiver, class and method names, arguments, throwable and
     * interceptor ids; the boolean result is the state's.
     */
    public boolean finish(Object thisObj, String className, String methodName, Object[] params, Throwable throwable, Object throwableInterceptorid, int interceptorId) {
        return interceptionEvent.finish(thisObj, className, methodName, params, throwable, throwableInterceptorid, interceptorId);
    }

    public void recordTiming(String timingName, int timing) {
        interceptionEvent.recordTiming(timingName, timing);
    }

    public ErrorInfo createError(LoggedError error) {
        return interceptionEvent.createError(error);
    }

    public int getFlags() {
        return interceptionEvent.getFlags();
    }

    /**
     * Resets only the interception state. None of the context's own fields (keys, rules, flags,
     * tier, node, snapshot id) are cleared, so a reused context keeps them unless they are set
     * again.
     */
    public void reset() {
        interceptionEvent.reset();
    }

    public Object[] getArguments() {
        return interceptionEvent.getArguments();
    }

    /**
     * Binds the transaction to the interception state, passing withArguments through unchanged.
     */
    public void setContext(boolean withArguments, TransactionContext2 context) {
        interceptionEvent.setContext(withArguments, context);
    }

    /**
     * Counters are arrays of int arrays per name, returned from the state with no copy made here.
     */
    public Map<String, int[][]> getCounters() {
        return interceptionEvent.getCounters();
    }

    public Map<String, Map<String, TimingStats>> getTimings() {
        return interceptionEvent.getTimings();
    }

    public boolean isActive() {
        return interceptionEvent.isActive();
    }

    public boolean isTracked() {
        return interceptionEvent.isTracked();
    }

    public int getIndex() {
        return interceptionEvent.getIndex();
    }

    public void advance() {
        interceptionEvent.advance();
    }

    public void complete() {
        interceptionEvent.complete();
    }

    public void removeSnapshotCall(SnapshotExitCall call) {
        interceptionEvent.removeSnapshotCall(call);
    }

    public boolean isEnabled() {
        return interceptionEvent.isEnabled();
    }

    /**
     * Has the same effect as setActive: both write the state's enabled flag.
     */
    public void setEnabled(boolean enabled) {
        interceptionEvent.setEnabled(enabled);
    }

    public void markFinished() {
        interceptionEvent.markFinished();
    }

    public int getSequence() {
        return interceptionEvent.getSequence();
    }

    /**
     * isStarted, isCompleted and isRecorded describe the state's progress, not any flag of this
     * context such as pending or aborted.
     */
    public boolean isStarted() {
        return interceptionEvent.isStarted();
    }

    /**
     * Request segment collectors, such as WebServiceDataCollector, are added to and listed from
     * the state.
     */
    public void addSegment(RequestSegmentCollector segment) {
        interceptionEvent.addSegment(segment);
    }

    public List<RequestSegmentCollector> getAllSegments() {
        return interceptionEvent.getAllSegments();
    }

    /**
     * Metadata is keyed by RequestDataStoreMetadataType in the state; get, set, has and remove all
     * go to that one store.
     */
    public MetadataEntry getMetadata(RequestDataStoreMetadataType type) {
        return interceptionEvent.getMetadata(type);
    }

    public void setMetadata(RequestDataStoreMetadataType type, MetadataEntry metadataEntry) {
        interceptionEvent.setMetadata(type, metadataEntry);
    }

    public boolean hasMetadata(RequestDataStoreMetadataType type) {
        return interceptionEvent.hasMetadata(type);
    }

    public MetadataEntry removeMetadata(RequestDataStoreMetadataType type) {
        return interceptionEvent.removeMetadata(type);
    }

    /**
     * The state decides whether a data key and value are visible for the given DataScope set.
     */
    public boolean isDataVisible(String dataKey, Object dataValue, Set<DataScope> scopes) {
        return interceptionEvent.isDataVisible(dataKey, dataValue, scopes);
    }

    public ExitCallNode getExitCallNode() {
        return interceptionEvent.getExitCallNode();
    }

    public void setExitCallNode(ExitCallNode node) {
        interceptionEvent.setExitCallNode(node);
    }

    public boolean isExitCallCaptured() {
        return interceptionEvent.isExitCallCaptured();
    }

    public void commitExitCall() {
        interceptionEvent.commitExitCall();
    }

    /**
     * pending is passed through unchanged; the built call is returned as the state makes it, and
     * this context keeps no reference to it.
     */
    public SnapshotExitCall buildExitCall(boolean pending) {
        return interceptionEvent.buildExitCall(pending);
    }

    public void setSnapshotCall(SnapshotExitCall call) {
        interceptionEvent.setSnapshotCall(call);
    }

    /**
     * trackExitCall and finishExitCall take the same failed flag and transaction; the state
     * decides both.
     */
    public void trackExitCall(boolean failed, TransactionContext2 transactionContext) {
        interceptionEvent.trackExitCall(failed, transactionContext);
    }

    public void finishExitCall(boolean failed, TransactionContext2 transactionContext) {
        interceptionEvent.finishExitCall(failed, transactionContext);
    }

    public boolean isCompleted() {
        return interceptionEvent.isCompleted();
    }

    public boolean isRecorded() {
        return interceptionEvent.isRecorded();
    }

    public boolean isSnapshotLimitReached() {
        return interceptionEvent.isSnapshotLimitReached();
    }

    /**
     * Resets the state's snapshot part through its own method, separate from reset.
     */
    public void resetSnapshotState() {
        interceptionEvent.resetSnapshotState();
    }

    // InterceptionEvent members of the thread's interception state (common.TransactionState)
    @Override
    public void setThread(Thread thread) {
        // Changes the thread of the interception state only; the context's final thread field and
        // getThread stay as constructed.
        interceptionEvent.setThread(thread);
    }

    @Override
    public int getThreadSwitchCount() {
        return interceptionEvent.getThreadSwitchCount();
    }

    @Override
    public boolean isCollecting() {
        // Collection and cache limits (isCollecting, isCacheFull, getCacheLimit, getCacheSize) are
        // all answered by the state.
        return interceptionEvent.isCollecting();
    }

    @Override
    public boolean isCacheFull() {
        return interceptionEvent.isCacheFull();
    }

    @Override
    public int getCacheLimit() {
        return interceptionEvent.getCacheLimit();
    }

    @Override
    public int getCacheSize() {
        return interceptionEvent.getCacheSize();
    }

    @Override
    public void releaseJdbcData() {
        interceptionEvent.releaseJdbcData();
    }

    /**
     * Retry permission and whether to log are decisions of the state, returned unchanged.
     */
    @Override
    public boolean allowRetry() {
        return interceptionEvent.allowRetry();
    }

    @Override
    public int getTotalCount() {
        return interceptionEvent.getTotalCount();
    }

    @Override
    public int incrementCallCount() {
        return interceptionEvent.incrementCallCount();
    }

    @Override
    public boolean shouldLog() {
        return interceptionEvent.shouldLog();
    }

    /**
     * Call depth is kept in the state; getLevel and getMaxDepth read the state too, not any field
     * here.
     */
    @Override
    public void incrementDepth() {
        interceptionEvent.incrementDepth();
    }

    @Override
    public void decrementDepth() {
        interceptionEvent.decrementDepth();
    }

    /**
     * Custom activity marks and counts also live in the state, where getCustomActivityCount reads
     * them.
     */
    @Override
    public void markCustomActivity(SnapshotExitCall exitCall) {
        interceptionEvent.markCustomActivity(exitCall);
    }

    @Override
    public void incrementCustomActivityCount() {
        interceptionEvent.incrementCustomActivityCount();
    }

    @Override
    public int getCustomActivityCount() {
        return interceptionEvent.getCustomActivityCount();
    }

    /**
     * The parent id is one of the context's own fields, read and written without touching the
     * state.
     */
    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Volatile like the other flags; setting it has no effect on the interception state.
     */
    public void setHasAsyncConfigs(boolean hasAsyncConfigs) {
        this.hasAsyncConfigs = hasAsyncConfigs;
    }

    public void setFromExitCall(boolean fromExitCall) {
        this.fromExitCall = fromExitCall;
    }
}
