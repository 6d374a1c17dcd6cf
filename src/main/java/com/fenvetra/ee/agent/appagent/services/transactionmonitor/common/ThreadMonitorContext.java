/*
 * Keeps the per-thread state of one monitored transaction: interceptor flags, the error handler,
 * the snapshot session, exit-call metric reporters, socket I/O totals and the profiler switch. The
 * constructor ties a context to its request context, agent services and kernel state, registers it
 * with ContextRegistry and gives it an identity id that equals and hashCode use. Many interface
 * members alias the same fields, so a setter under one name changes what a getter under another
 * returns. Callers must set the error handler before any error query, and must store a session
 * from createSnapshot with setSnapshot themselves.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.snapshot.ExitCallHolder;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotInfo;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.DeferredExitPointReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.EndToEndTransactionTimer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallAggregations;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ForwardingErrorRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpStatusErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogSource;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.LoggedThrowableError;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.LoggerMessageError;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EndUserMonitoringRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentServices;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.agent.util.ContextRegistry;
import com.fenvetra.ee.agent.util.IdSequence;
import com.fenvetra.ee.agent.util.ProfilerControl;
import com.fenvetra.ee.agent.util.ServiceLifecycle;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TimeAccumulator;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ExitPointPolicy;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestUserExperience;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.EntityGroupOrBuilder;
import com.fenvetra.ee.agent.util.ValueFormatter;
import com.appdynamics.apm.appagent.api.DataScope;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import java.util.Set;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Methods called here but not defined in this class, such as getCurrentExitCall, getThread,
 * getNodes and isDeferred, come from AbstractThreadContext or its interfaces. The three interfaces
 * are mostly met by thin wrappers over the fields below.
 */
public final class ThreadMonitorContext extends AbstractThreadContext
        implements TransactionContext2, ServiceLifecycle, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext {
    /**
     * Null for a context made without a request. getRequestName returns null in that case,
     * getDisplayName falls back to the transaction key, and toString prints it as text.
     */
    private final TransactionContext requestContext;
    /**
     * Shared by getErrorHandler and getListener. hasErrorState, getErrorName, recordError and
     * getErrors dereference it without a check, so one must be set before any of them is called.
     */
    private TransactionListener errorHandler;
    private boolean sampled;
    private boolean bypassed;
    private boolean forced;
    private boolean detached;
    private boolean instrumented;
    /**
     * Set from the constructor through setTransactionKey, or filled lazily by getTransactionKey
     * from the correlation registry when transaction records are off. toString reads this field
     * directly rather than through getTransactionKey.
     */
    private String transactionId; // TransactionKey
    private String label;
    private String exceptionMessage;
    private ThresholdVerdict errorInfo;
    private MethodMatchRule pendingSnapshot;
    private boolean anomalous;
    private String headerValue;
    private SwitchableRule sessionInfo;
    private boolean sqlTracked;
    private boolean cancelled;
    private String transactionTag;
    private boolean timerStarted;
    private SwitchableRule currentBlock;
    /**
     * Running total changed only by addDepth, which adds the given amount, so negative amounts
     * lower it. getHandOffCount reports it.
     */
    private int depth;
    /**
     * Holds the profiling state that was asked for, while profilingRunning records whether
     * ProfilerControl was actually activated. updateProfiling reconciles the two; both are
     * volatile, so a write from one thread is seen by later reads in another.
     */
    private volatile boolean profilingActive;
    private volatile boolean profilingRunning;
    /**
     * Null until setSnapshot is called, because createSnapshot only builds and returns a session.
     * isCaptured, isSnapshotEnabled and isSnapshotCollected all reduce to this being non-null, and
     * clearSnapshotData resets it.
     */
    private SnapshotSession snapshot;
    /**
     * Created lazily by getTransactionKey when AgentContext.transactionRecordsEnabled is set,
     * replaced by setRecord and cleared by resetTransaction. isWaitingForCall treats null as not
     * waiting; getIdentity returns it as is.
     */
    private TransactionRecord transaction;
    private long startTime;
    private boolean complete;
    private boolean reported;
    private String serviceName;
    private volatile EndUserMonitoringRecord eumSession;
    private TimeAccumulator cpuTimer;
    /**
     * Public nesting depths changed by startOfSocketRead/endOfSocketRead and the matching write
     * pair. They are separate from the byte and time totals further down.
     */
    public int socketReadDepth;
    public int socketWriteDepth;
    /**
     * Deferred reporters keyed by the long passed to getOrCreateMetricSample. The map stays null
     * until the first such request, so contexts without those calls hold no map.
     */
    private HashMap<Long, DeferredExitPointReporter> metricSamples;
    /**
     * Stack captured at construction only when SnapshotConfig enables it. dumpState prints it when
     * it is present.
     */
    private StackTraceElement[] creationStack;
    private String sessionId;
    private RequestRecord summary;
    private static final Logger logger;
    private static final IdSequence idSource;
    /**
     * Starts true. setMonitoringEnabled also re-runs updateProfiling, so turning monitoring off
     * stops a running profiler.
     */
    private volatile boolean monitoringEnabled = true;
    private volatile boolean suspended = false;
    private boolean sampledOut;
    private boolean slow;
    /**
     * Taken once from Clock.now() at construction and never changed. By contrast, startTime stays
     * 0 until setStartTime is called.
     */
    private final long createdAt;
    /**
     * Static and set in the class's static block, which runs before any constructor, so the
     * constructor can use it to release the request id. A null service is skipped there.
     */
    private static TransactionMonitorService monitorService;
    private boolean initialized;
    private final AgentServices agentContext;
    private boolean exported;
    private String threadKey;
    private String threadLabel;
    /**
     * Holds at most one reporter per aggregation category. recordMetric replaces an entry when its
     * client-request flag changes, and flushMetrics flushes the reporters without removing them.
     */
    private final Map<ExitCallAggregations, ExitPointReporter> metricRecorders;
    private long idleSince;
    private volatile boolean flagged;
    /**
     * Identity used by equals, hashCode, getId and getInstanceId. Two contexts compare equal only
     * when they share this number.
     */
    private final int identityId;
    private final AgentContext2 kernelState;
    /**
     * Starts as a fresh Stopwatch(0). setThreadCounter and setTimer swap it, and getThreadCounter,
     * getTimer and getEntryTimer all return whichever instance is current.
     */
    private Stopwatch threadCounter;

    /**
     * Uses the calling thread and the singleton agent and kernel contexts.
     */
    public ThreadMonitorContext(TransactionContext transactionContext) {
        this(transactionContext, ThreadDumps.currentThread(), AgentContext.getInstance(), AgentContext2.getInstance());
    }

    /**
     * Uses the calling thread, the given agent services and the singleton kernel context.
     */
    public ThreadMonitorContext(TransactionContext transactionContext, AgentServices agentContext) {
        this(transactionContext, ThreadDumps.currentThread(), agentContext, AgentContext2.getInstance());
    }

    /**
     * Binds the context to the given thread and uses the singleton agent and kernel contexts.
     */
    public ThreadMonitorContext(TransactionContext transactionContext, Thread thread) {
        this(transactionContext, thread, AgentContext.getInstance(), AgentContext2.getInstance());
    }

    /**
     * The final fields and identity id are set first. The request-driven setup (name, CPU
     * profiling, detach) runs only when a request context is given. Then come the optional
     * creation stack, registration, creation time and session id, with the stopwatch created last.
     */
    public ThreadMonitorContext(TransactionContext requestContext, Thread thread, AgentServices agentContext, AgentContext2 kernelState) {
        super(thread);
        initialized = true;
        metricRecorders = new HashMap<ExitCallAggregations, ExitPointReporter>();
        identityId = idSource.next();
        this.requestContext = requestContext;
        this.agentContext = agentContext;
        this.kernelState = kernelState;
        if (requestContext != null) {
            // Runs while transaction and transactionId are still null. With records on, the name
            // goes to attachTo with a null record. On the other path no earlier key exists, so the
            // name simply becomes transactionId.
            setTransactionKey(requestContext.getTransactionName());
            long requestId = this.requestContext.getId();
            if (requestContext.isCpuTrackingEnabled()) {
                if (monitorService != null) {
                    // The monitor service is told to release this request id before profiling is
                    // switched on. setProfilingActive then calls updateProfiling, which activates
                    // the profiler only if monitoring is enabled.
                    monitorService.release(requestId);
                }
                setProfilingActive(true);
            }
            // The agent's request matcher tests the request id against its lower and upper bounds;
            // a match marks the context detached.
            if (agentContext.getRequestMatcher().matches(requestId, agentContext.getLowerBound(), agentContext.getUpperBound())) {
                setDetached(true);
            }
        }

        if (SnapshotConfig.isCreationStackCaptureEnabled()) {
            // Captures Thread.currentThread(), the thread running the constructor, which may
            // differ from the thread the context is bound to.
            creationStack = ThreadDumps.getThreadStackTrace(Thread.currentThread());
        }

        // Registration happens before createdAt and sessionId are assigned.
        ContextRegistry.getInstance().register(this);
        createdAt = Clock.now();
        InterceptionState interceptionState = agentContext.getInterceptionState();
        // The interception state may be absent here, in which case sessionId stays null.
        if (interceptionState != null) {
            sessionId = interceptionState.getSessionId();
        }
        threadCounter = new Stopwatch(0);
    }

    @Override
    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void markFlagged() {
        // Flagging is ignored while the kernel state is disabled. isFlagged reports false in that
        // state even if the flag was set earlier.
        if (kernelState.isEnabled()) {
            flagged = true;
        }
    }

    @Override
    public boolean isFlagged() {
        return kernelState.isEnabled() ? flagged : false;
    }

    @Override
    public TransactionContext getRequestContext() {
        return requestContext;
    }

    @Override
    public String getRequestName() {
        return requestContext != null ? requestContext.getName() : null;
    }

    @Override
    public TransactionListener getErrorHandler() {
        return errorHandler;
    }

    @Override
    public void setErrorHandler(TransactionListener errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Caller chain shared by getSegments, getCallerChain and getExitCalls. It starts as an empty
     * list, but its setters accept null, which hasErrorSegment and hasCallerChain handle.
     */
    private List<CallerChainEntry> segments = CollectionUtil.newList();

    private boolean inChainCall;

    @Override
    public void setSegments(List<CallerChainEntry> segments) {
        this.segments = segments;
    }

    @Override
    public boolean isInChainCall() {
        return inChainCall;
    }

    @Override
    public void setInChainCall(boolean inChainCall) {
        this.inChainCall = inChainCall;
    }

    public SnapshotInfo getCurrentSnapshot() {
        return getSnapshot();
    }

    @Override
    public boolean isSampled() {
        return sampled;
    }

    @Override
    public void setSampled(boolean sampled) {
        this.sampled = sampled;
    }

    @Override
    public void setDetached(boolean detached) {
        this.detached = detached;
    }

    @Override
    public boolean isDetached() {
        return detached;
    }

    @Override
    public SnapshotSession createSnapshot(String fingerprint, String label, SnapshotManager manager) {
        return createSnapshot(fingerprint, label, manager, null);
    }

    /**
     * The EUM session id comes from the current EUM record. The session id and business key come
     * from the interception state, which must be non-null here, although the constructor tolerates
     * null. Session and key are taken only when the state has a session, and the key is set on the
     * snapshot only if present.
     */
    @Override
    public SnapshotSession createSnapshot(String fingerprint, String label, SnapshotManager manager, ExitCallHolder caller) {
        String eumSessionId = eumSession != null ? eumSession.getGuid() : null;

        InterceptionState is = agentContext.getInterceptionState();
        String sessionId = null;
        String bizKey = null;
        if (is.hasSession()) {
            sessionId = is.getSessionId();
            bizKey = is.getBusinessKey();
        }
        // The session is returned but not stored. getSnapshot keeps returning the previous value
        // until the caller passes this one to setSnapshot.
        SnapshotSession snapshot = new SnapshotSession(this, fingerprint, label, manager, caller, eumSessionId, sessionId);
        if (bizKey != null) {
            snapshot.setBusinessKey(bizKey);
        }

        if (logger.isDebugEnabled()) {
            logger.debug(messages[23] + getRequestName() + messages[22] + getTransactionKey() + messages[21] + eumSessionId + "");
        }
        if (eumSession != null) {
            // Tells the EUM record which snapshot fingerprint was used, with the flag false.
            eumSession.recordSnapshotType(fingerprint, false);
        }
        return snapshot;
    }

    @Override
    public SnapshotSession getSnapshot() {
        return snapshot;
    }

    @Override
    public void setSummary(RequestRecord summary) {
        this.summary = summary;
    }

    @Override
    public void setSnapshot(SnapshotSession snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public List<CallerChainEntry> getSegments() {
        return segments;
    }

    @Override
    public boolean hasErrorState() {
        return errorHandler.hasError();
    }

    @Override
    public String getErrorName() {
        return errorHandler.hasError() ? errorHandler.getThreadContext().getName() : null;
    }

    @Override
    public void setInstrumented(boolean instrumented) {
        this.instrumented = instrumented;
    }

    @Override
    public boolean isInstrumented() {
        return instrumented;
    }

    /**
     * An error gets an ErrorLogSource state before being added to the handler's thread context
     * only when it is reported, belongs to a request with a non-zero id and is one of the five
     * listed kinds. Any other error is added unchanged. The boolean result is whatever that add
     * returns.
     */
    @Override
    public boolean recordError(ErrorInfo error) {
        TransactionContext ctx = getRequestContext();
        if (error.isReported() && ctx != null && ctx.getId() != 0 &&
                ((error instanceof ForwardingErrorRecord) ||
                        (error instanceof LoggerMessageError) ||
                        (error instanceof LoggedThrowableError) ||
                        (error instanceof HttpStatusErrorInfo) ||
                        (error instanceof ErrorLogEntry))) {
            long reqID = ctx.getId();
            // Inside a chain call the state points at a CallSite built from the request id and the
            // current segments. When flowFlag is zero the error is added here; otherwise the code
            // continues and the state below replaces it with one holding only the request id.
            if (isInChainCall() && (segments != null)) {
                ErrorLogSource container = new ErrorLogSource(
                        new CallSite(reqID, segments));
                error.setState(container);
                if (DynamicRulesManager_Factory.flowFlag == 0) {
                    return getErrorHandler().getThreadContext().add(error);
                }
            }
            // Example: a LoggerMessageError reported for request 42 outside a chain call gets
            // ErrorLogSource(42) before being added.
            error.setState(new ErrorLogSource(new Long(ctx.getId())));
            return getErrorHandler().getThreadContext().add(error);
        }
        return getErrorHandler().getThreadContext().add(error);
    }

    /**
     * Returns null, not an empty collection, when the handler has no error.
     */
    @Override
    public Collection<ErrorInfo> getErrors() {
        if (getErrorHandler().hasError()) {
            return getErrorHandler().getThreadContext().getAll();
        } else {
            return null;
        }
    }

    @Override
    public String getTransactionId() {
        return transactionId;
    }

    @Override
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public boolean isMonitoringEnabled() {
        return monitoringEnabled;
    }

    @Override
    public void setMonitoringEnabled(boolean enabled) {
        this.monitoringEnabled = enabled;
        updateProfiling();
    }

    @Override
    public boolean isSuspended() {
        return suspended;
    }

    @Override
    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getExceptionMessage() {
        return exceptionMessage;
    }

    @Override
    public boolean hasExceptionMessage() {
        return exceptionMessage != null;
    }

    @Override
    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    @Override
    public ThresholdVerdict getErrorInfo() {
        return errorInfo;
    }

    @Override
    public void setThresholdVerdict(ThresholdVerdict errorInfo) {
        this.errorInfo = errorInfo;
    }

    @Override
    public MethodMatchRule getPendingSnapshot() {
        return pendingSnapshot;
    }

    @Override
    public void setPendingSnapshot(MethodMatchRule pendingSnapshot) {
        this.pendingSnapshot = pendingSnapshot;
        if (logger.isDebugEnabled()) {
            logger.debug(messages[24] + toString() + messages[25] + (pendingSnapshot != null ? pendingSnapshot.toString() : messages[26]));
        }
    }

    /**
     * Two modes are chosen by AgentContext.transactionRecordsEnabled. With records on, the name
     * comes from a TransactionRecord created on first use; otherwise the correlation registry's
     * description is cached in transactionId. Reading the key can therefore create state, and
     * getTransactionName and getDisplayName go through here.
     */
    @Override
    public String getTransactionKey() {
        if (AgentContext.transactionRecordsEnabled) {
            if (transaction == null) {
                transaction = AgentContext.getCorrelationRegistry().createContext(this);
            }
            return transaction.getName();
        } else {
            if (transactionId == null) {
                transactionId = AgentContext.getCorrelationRegistry().describe(this);
            }
            return transactionId;
        }
    }

    /**
     * With records on, the key is attached to the current record, which may be null, and when
     * flowFlag is zero nothing else happens. Otherwise a previous transactionId is linked to the
     * new key through the registry before being overwritten: renaming from A to B calls attach(A,
     * B, this), while the first naming makes no attach call.
     */
    @Override
    public void setTransactionKey(String transactionKey) {
        if (AgentContext.transactionRecordsEnabled) {
            AgentContext.getCorrelationRegistry().attachTo(transaction, transactionKey, this);
            if (DynamicRulesManager_Factory.flowFlag == 0) {
                return;
            }
        }

        if (this.transactionId != null) {
            AgentContext.getCorrelationRegistry().attach(this.transactionId, transactionKey, this);
        }
        this.transactionId = transactionKey;
    }

    @Override
    public boolean hasErrorSegment() {
        // True only when the chain is non-null and non-empty and its last entry reports an error;
        // earlier entries are not checked.
        return (segments != null) ? (segments.size() != 0 && segments.get(segments.size() - 1).hasError()) : false;
    }

    private RequestUserExperience userExperience;

    @Override
    public RequestUserExperience getUserExperience() {
        return userExperience;
    }

    @Override
    public void setUserExperience(RequestUserExperience userExperience) {
        this.userExperience = userExperience;
    }

    private String requestPayload;

    @Override
    public boolean hasRequestPayload() {
        return requestPayload != null;
    }

    @Override
    public void setRequestPayload(String requestPayload) {
        this.requestPayload = requestPayload;
    }

    @Override
    public String getRequestPayload() {
        return requestPayload;
    }

    @Override
    public String getSqlText() {
        return sqlText;
    }

    @Override
    public void setSqlText(String sqlText) {
        if (logger.isDebugEnabled()) {
            // Logs at debug level only for a null or empty value, or one equal to the first pooled
            // message. The value is stored in every case.
            if (!StringUtils.isNotEmpty(sqlText) || sqlText.equals(messages[0])) {
                logger.debug(messages[1] + sqlText + "");
            }
        }
        this.sqlText = sqlText;
    }

    private String sqlText;

    @Override
    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public void setAnomalous(boolean anomalous) {
        this.anomalous = anomalous;
    }

    @Override
    public boolean isAnomalous() {
        return anomalous;
    }

    @Override
    public boolean isBypassed() {
        return bypassed;
    }

    @Override
    public void setBypassed(boolean bypassed) {
        this.bypassed = bypassed;
    }

    @Override
    public boolean isForced() {
        return forced;
    }

    @Override
    public void setForced(boolean forced) {
        this.forced = forced;
    }

    @Override
    public String getHeaderValue() {
        return headerValue;
    }

    @Override
    public void setHeaderValue(String headerValue) {
        this.headerValue = headerValue;
    }

    @Override
    public SwitchableRule getSessionInfo() {
        return sessionInfo;
    }

    @Override
    public void setSessionInfo(SwitchableRule sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    @Override
    public boolean isSqlTracked() {
        return sqlTracked;
    }

    @Override
    public void setSqlTracked(boolean sqlTracked) {
        this.sqlTracked = sqlTracked;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public InterceptionEvent getInterceptionEvent() {
        return interceptionEvent;
    }

    @Override
    public String getTransactionTag() {
        return transactionTag;
    }

    @Override
    public void setTransactionTag(String transactionTag) {
        this.transactionTag = transactionTag;
    }

    @Override
    public SwitchableRule getCurrentBlock() {
        return currentBlock;
    }

    @Override
    public void setCurrentBlock(SwitchableRule currentBlock) {
        this.currentBlock = currentBlock;
    }

    @Override
    public boolean isTimerStarted() {
        return timerStarted;
    }

    @Override
    public void setTimerStarted(boolean timerStarted) {
        this.timerStarted = timerStarted;
    }

    private boolean ignored = false;

    @Override
    public boolean isIgnored() {
        return ignored;
    }

    @Override
    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }

    @Override
    public void addDepth(int amount) {
        depth += amount;
    }

    @Override
    public int getDepth() {
        return depth;
    }

    @Override
    public void setProfilingActive(boolean active) {
        this.profilingActive = active;
        updateProfiling();
    }

    @Override
    public boolean isProfilingActive() {
        return profilingActive;
    }

    @Override
    public boolean isProfilingRunning() {
        return profilingRunning;
    }

    /**
     * Reconciles the requested state with the actual one. Example: when profiling is active and
     * monitoring is enabled but the profiler is not running, it is activated and marked running. A
     * later setMonitoringEnabled(false) finds it running with monitoring off and deactivates it.
     * profilingRunning keeps activate or deactivate from being called twice in a row.
     */
    private void updateProfiling() {
        // attach/activate profiler
        if (profilingActive && monitoringEnabled && !profilingRunning) {
            ProfilerControl.activate();
            profilingRunning = true;
            logger.debug(messages[18] + (requestContext != null ? Long.toString(requestContext.getId()) : "") + messages[20] + Thread.currentThread().toString());
            // Right after activation, profilingActive and monitoringEnabled are both true, so even
            // when flowFlag is non-zero the deactivation test below cannot fire.
            if (DynamicRulesManager_Factory.flowFlag == 0) {
                return;
            }
        }
        // deactivate profiler
        if (profilingRunning && (!profilingActive || !monitoringEnabled)) {
            logger.debug(messages[19] + (requestContext != null ? Long.toString(requestContext.getId()) : "") + messages[17] + Thread.currentThread().toString());
            ProfilerControl.deactivate();
            profilingRunning = false;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(this==obj) {
            return true;
        }

        // The class is final, so only another ThreadMonitorContext can pass this check.
        if(obj==null || getClass()!=obj.getClass()) return false;


        ThreadMonitorContext that = (ThreadMonitorContext)obj;

        return identityId == that.identityId;
    }

    @Override
    public TransactionRecord getRecord() {
        return transaction;
    }

    @Override
    public void setRecord(TransactionRecord transaction) {
        this.transaction = transaction;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String getCallStackKey() {
        // Without a mode set, the key and summary come from CallStackMode.DEFAULT.
        return (callStack != null) ? callStack.getKey() : CallStackMode.DEFAULT.getKey();
    }

    @Override
    public String getCallStackSummary() {
        return (callStack != null) ? callStack.getSummary() : CallStackMode.DEFAULT.getSummary();
    }

    @Override
    public void setCallStack(CallStackMode callStack) {
        this.callStack = callStack;
    }

    private CallStackMode callStack;

    @Override
    public boolean hasRemoteFlag() {
        // Reads the business transaction from the interception state, which must be non-null here.
        // The property named by the third pooled message is parsed with Boolean.parseBoolean, so
        // only a case-insensitive "true" yields true. A missing transaction, properties set or
        // property gives false.
        BusinessTransaction2 bt = agentContext.getInterceptionState().getBusinessTransaction();
        if (bt != null && bt.getProperties() != null) {
            String remote = bt.getProperties().getProperty(messages[2]);
            if (remote != null) {
                return Boolean.parseBoolean(remote);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only identityId.
        return identityId;
    }

    @Override
    public TransactionContext getCallerContext() {
        return callerContext;
    }

    @Override
    public void setCallerContext(TransactionContext callerContext) {
        this.callerContext = callerContext;
    }

    private TransactionContext callerContext;

    @Override
    public void setEumSession(EndUserMonitoringRecord eumSession) {
        this.eumSession = eumSession;
    }

    @Override
    public EndUserMonitoringRecord getEumSession() {
        return eumSession;
    }

    /**
     * Builds a one-line description. The request part always adds the request context's string, or
     * "null", and adds its id only when flowFlag is zero. Then come the transaction id if set, the
     * current exit call or a fixed pooled suffix, each of inChainCall, sampled and anomalous that
     * is true, the tag if set, and an identity hash, closed by ']'.
     */
    @Override
    public String toString() {
        boolean flag = DynamicRulesManager_Factory.flowFlag != 0;
        StringBuilder sb = new StringBuilder();

        // req name
        String req;
        if (requestContext != null) {
            req = messages[14] + requestContext.getId();
            if (flag) {
                req = "";
            }
        } else {
            req = "";
        }
        sb.append(messages[7]).append(messages[15] + requestContext).append(req);

        // txn name
        if (transactionId != null) {
            sb.append(messages[8] + transactionId);
        }
        if (getCurrentExitCall() != null) {
            sb.append(messages[9] + getCurrentExitCall());
            if (flag) {
                sb.append(messages[11]);
            }
        } else {
            sb.append(messages[11]);
        }
        if (inChainCall) {
            sb.append(messages[13] + inChainCall);
        }
        if (sampled) {
            sb.append(messages[6] + sampled);
        }
        if (anomalous) {
            sb.append(messages[16] + anomalous);
        }
        if (transactionTag != null) {
            sb.append(messages[12] + transactionTag);
        }
        // Uses System.identityHashCode, not identityId, so this number differs from getId.
        sb.append(messages[10] + System.identityHashCode(this));
        sb.append((char) ']');
        return sb.toString();
    }


    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public boolean isReported() {
        return reported;
    }

    @Override
    public void setReported(boolean reported) {
        this.reported = reported;
    }

    @Override
    public String getServiceName() {
        return serviceName;
    }

    @Override
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public TimeAccumulator getCpuTimer() {
        return cpuTimer;
    }

    @Override
    public void recordCpuTime(long duration) {
        // The accumulator is created on the first call, so getCpuTimer returns null until some CPU
        // time is recorded. Each call adds one sample of the given duration.
        if (null == cpuTimer) {
            cpuTimer = new TimeAccumulator();
        }
        cpuTimer.accumulate(duration, 1);
    }


    /**
     * Counts only when socket metrics are enabled. With a current exit call, the read is recorded
     * on that call and in the settled totals; without one it goes to the pending totals. The
     * getters sum both: 100 bytes in 5 units under an exit call plus 40 bytes in 2 units without
     * one give getReadBytes 140, getReadTime 7 and getReadCount 2.
     */
    public void socketBytesRead(long bytes, long time) {
        if (AgentContext.isSocketMetricsEnabled()) {
            // get the current exit call
            ExitCallNode exitCall = getCurrentExitCall();
            // exit call may be null, if so, we cache the metric for later storage
            if (exitCall != null) {
                exitCall.recordRead(bytes, time);
                readBytes += bytes;
                readTime += time;
                readOps += 1;
                // When flowFlag is zero the read stops here; otherwise it is also added to the
                // pending totals.
                if (DynamicRulesManager_Factory.flowFlag == 0) {
                    return;
                }
            }
            pendingReadBytes += bytes;
            pendingReadTime += time;
            pendingReadOps += 1;
        }
    }

    /**
     * Uses the same split as socketBytesRead, for writes. With a current exit call the write goes
     * on that call and into the settled totals; otherwise it goes to the pending totals. The
     * getters sum both.
     */
    public void socketBytesWritten(long bytes, long time) {
        if (AgentContext.isSocketMetricsEnabled()) {
            // get the current exit call
            ExitCallNode exitCall = getCurrentExitCall();
            // exit call may be null, if so, we cache the metric for later storage
            if (exitCall != null) {
                exitCall.recordWrite(bytes, time);
                writeBytes += bytes;
                writeTime += time;
                writeOps += 1;
                if (DynamicRulesManager_Factory.flowFlag == 0) {
                    return;
                }
            }
            pendingWriteBytes += bytes;
            pendingWriteTime += time;
            pendingWriteOps += 1;
        }
    }

    /**
     * Totals for I/O seen while an exit call was current; every getter adds the pending totals to
     * these.
     */
    private long readBytes, writeBytes, readTime, writeTime;
    private int readOps, writeOps;

    /**
     * Totals for I/O seen with no current exit call, kept on the context since no call node was
     * there to take them.
     */
    private long pendingReadBytes, pendingWriteBytes, pendingReadTime, pendingWriteTime;
    private int pendingReadOps, pendingWriteOps;

    @Override
    public long getReadCount() {
        return readOps + pendingReadOps;
    }

    @Override
    public long getReadBytes() {
        return readBytes + pendingReadBytes;
    }

    @Override
    public long getReadTime() {
        return readTime + pendingReadTime;
    }

    @Override
    public long getWriteCount() {
        return writeOps + pendingWriteOps;
    }

    @Override
    public long getWriteBytes() {
        return writeBytes + pendingWriteBytes;
    }

    @Override
    public long getWriteTime() {
        return writeTime + pendingWriteTime;
    }

    /**
     * Pre-increment returns the new depth, so the outermost start returns 1 and its matching end
     * returns 0.
     */
    public int startOfSocketRead() {
        return ++socketReadDepth;
    }

    public int endOfSocketRead() {
        return --socketReadDepth;
    }

    public int startOfSocketWrite() {
        return ++socketWriteDepth;
    }

    public int endOfSocketWrite() {
        return --socketWriteDepth;
    }

    @Override
    public boolean hasSocketActivity() {
        // Counts operations, not bytes, so a read of zero bytes still makes this true.
        return readOps + pendingReadOps + writeOps + pendingWriteOps > 0;
    }

    /**
     * Keeps one reporter per category. If the stored reporter was made for the other
     * client-request kind, it is flushed and replaced, so switching a category from client to
     * non-client pushes out what the old reporter held before a new one starts. The duration is
     * then recorded with isFinished.
     */
    @Override
    public void recordMetric(boolean isClientRequest, boolean isFinished, ExitCallAggregations category, long duration) {
        ExitPointReporter newMetric = metricRecorders.get(category);
        if (newMetric != null && newMetric.isClientRequest() != isClientRequest) {
            newMetric.flush();
            newMetric = null;
        }
        if (newMetric == null) {
            newMetric = new ExitPointReporter(category, isClientRequest);
            metricRecorders.put(category, newMetric);
        }
        newMetric.record(duration, isFinished);
    }

    /**
     * Records straight on the given deferred reporter; isClientRequest is not used.
     */
    @Override
    public void recordMetricSample(boolean isClientRequest, DeferredExitPointReporter deferredMetric, long duration, boolean isFinished) {
        deferredMetric.record(duration, isFinished);
    }

    /**
     * Returns the same reporter for the same key on later calls; isClientRequest plays no part in
     * the lookup or the creation.
     */
    @Override
    public DeferredExitPointReporter getOrCreateMetricSample(long sql, boolean isClientRequest) {
        if (metricSamples == null) {
            // lazily initialize map
            metricSamples = new HashMap<Long, DeferredExitPointReporter>();
        }
        DeferredExitPointReporter metricSample = metricSamples.get(sql);
        if (metricSample == null) {
            metricSample = new DeferredExitPointReporter();
            metricSamples.put(sql, metricSample);
        }
        return metricSample;
    }

    public boolean isTracking() {
        // Constant true, so isRecording reduces to isMonitoringEnabled.
        return true;
    }

    /**
     * Extends toString with the monitoring and suspended flags, formatted through the fifth pooled
     * message. It then adds the snapshot and the filtered creation stack, each only when present.
     * getStallInfo and getStallDetails use it.
     */
    public String dumpState() {
        StringBuilder output = new StringBuilder(this.toString());
        output.append(String.format(messages[4], Boolean.toString(monitoringEnabled), Boolean.toString(suspended)));
        if (snapshot != null) {
            output.append(messages[5]);
            output.append(snapshot.toString());
        }
        if (creationStack != null) {
            String frames = ThreadDumps.formatFilteredStackTrace(creationStack);
            output.append(messages[3]).append(frames);
        }
        return output.toString();
    }

    /**
     * Immediate reporters are flushed before deferred ones. Neither map is cleared, so the
     * reporters stay for later records and flushes. end, and recordTiming with sendMetrics true,
     * call this.
     */
    @Override
    public void flushMetrics() {
        // flush all temp exit call metrics
        flushMetricCollection(metricRecorders.values());

        // flush all deferred metrics
        if (metricSamples != null) {
            flushMetricCollection(metricSamples.values());
        }
    }

    private void flushMetricCollection(Collection<? extends ExitPointReporter> exitCalls) {
        // With flowFlag zero, each reporter in the collection is flushed in iteration order;
        // otherwise the loop ends after the first.
        boolean flag = DynamicRulesManager_Factory.flowFlag != 0;
        for (ExitPointReporter eatm : exitCalls) {
            eatm.flush();
            if (flag) {
                break;
            }
        }
    }

    @Override
    public boolean isExported() {
        return exported;
    }

    @Override
    public void setExported(boolean exported) {
        this.exported = exported;
    }

    @Override
    public String getThreadKey() {
        return threadKey;
    }

    @Override
    public void setThreadKey(String threadKey) {
        this.threadKey = threadKey;
    }

    @Override
    public String getThreadLabel() {
        return threadLabel;
    }

    @Override
    public void setThreadLabel(String threadLabel) {
        this.threadLabel = threadLabel;
    }

    @Override
    public void setCallRecords(List<RequestSegmentCollector> list) {
        // The call records live on the interception event, so this context holds no list of its
        // own.
        interceptionEvent.setCallRecords(list);
    }

    @Override
    public List<RequestSegmentCollector> getCallRecords() {
        return interceptionEvent.getCallRecords();
    }

    @Override
    public boolean isSampledOut() {
        return sampledOut;
    }

    @Override
    public void setSampledOut(boolean sampledOut) {
        this.sampledOut = sampledOut;
    }

    @Override
    public boolean isSlow() {
        // The explicit slow flag is checked first. Otherwise, inside a chain call with at least
        // one segment, the last segment's exit point type decides. The context counts as slow when
        // ExitPointPolicy reports the name built from that type paired with itself as not enabled.
        // The chain is assumed non-null while in a chain call.
        boolean isSlow = this.slow;
        if (!isSlow && isInChainCall() && segments.size() >= 1) {
            CallerChainEntry lastSegment = segments.get(segments.size() - 1);
            if ((lastSegment != null) && (lastSegment.getExitPointType() != null)) {
                isSlow = !ExitPointPolicy.isEnabled(EnumUtils.nameOfPair(lastSegment.getExitPointType(),
                        lastSegment.getExitPointType()));
            }
        }
        return isSlow;
    }

    @Override
    public boolean isWaitingForCall() {
        // True only when a record exists, has an exit context, and that context is not idle.
        boolean isWaitingForCall = false;
        if (transaction != null) {
            EndToEndTransactionTimer exit = transaction.getExitContext();
            if ((exit != null) && !exit.isIdle()) {
                isWaitingForCall = true;
            }
        }
        return isWaitingForCall;
    }

    @Override
    public void setSlow(boolean slow) {
        this.slow = slow;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void setIdleSince(long idleSince) {
        this.idleSince = idleSince;
    }

    /** The id of the service endpoint this transaction runs in; 0 when none. */
    private volatile long serviceEndpointId;

    @Override
    public void setServiceEndpointId(long serviceEndpointId) {
        this.serviceEndpointId = serviceEndpointId;
    }

    @Override
    public long getIdleSince() {
        return idleSince;
    }

    @Override
    public int getCounterValue() {
        // Reads whichever stopwatch is current, so the value follows setThreadCounter and
        // setTimer.
        return threadCounter.getValue();
    }

    @Override
    public void setThreadCounter(Stopwatch threadCounter) {
        this.threadCounter = threadCounter;
    }

    private String className;
    private String methodName;

    @Override
    public void setClassName(String className) {
        this.className = className;
    }

    @Override
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    @Override
    public Stopwatch getThreadCounter() {
        return threadCounter;
    }


    /**
     * Intern Message Pool
     */
    // TransactionContext2 members under the names its callers use, on this context's own state

    @Override
    public TransactionContext getContext() {
        // getContext, getTransaction and getBusinessTransaction all return requestContext, which
        // may be null.
        return requestContext;
    }

    /** The business transaction the context runs under. */
    @Override
    public TransactionContext getTransaction() {
        return requestContext;
    }

    @Override
    public String getDisplayName() {
        // Without a request context this falls back to the transaction key, which may create a
        // record or a registry description on first use.
        return requestContext != null ? requestContext.getDisplayName() : getTransactionName();
    }

    @Override
    public String getNodeName() {
        return getNode();
    }

    @Override
    public TransactionListener getListener() {
        return errorHandler;
    }

    @Override
    public void setListener(TransactionListener listener) {
        // Sets the same field as setErrorHandler.
        this.errorHandler = listener;
    }

    @Override
    public List<CallerChainEntry> getCallerChain() {
        return segments;
    }

    @Override
    public void setCallerChain(List<CallerChainEntry> callerChain) {
        // Also replaces the list seen by getSegments and getExitCalls; passing null makes
        // hasCallerChain false.
        this.segments = callerChain;
    }

    @Override
    public boolean hasCallerChain() {
        return segments != null && !segments.isEmpty();
    }

    @Override
    public EndUserMonitoringRecord getEumRecord() {
        return eumSession;
    }

    @Override
    public void setEumRecord(EndUserMonitoringRecord eumRecord) {
        this.eumSession = eumRecord;
    }

    @Override
    public ThresholdVerdict getVerdict() {
        return errorInfo;
    }

    @Override
    public void setVerdict(ThresholdVerdict verdict) {
        // Goes through setThresholdVerdict, so both names set the field that getErrorInfo,
        // getSegmentInfo and getSelfThresholdPolicy return.
        setThresholdVerdict(verdict);
    }

    @Override
    public MethodMatchRule getMatchRule() {
        return pendingSnapshot;
    }

    @Override
    public void setMatchRule(MethodMatchRule rule) {
        // Goes through setPendingSnapshot, so the debug log there fires for this name too.
        setPendingSnapshot(rule);
    }

    @Override
    public String getErrorMessage() {
        return exceptionMessage;
    }

    @Override
    public void setErrorMessage(String message) {
        setExceptionMessage(message);
    }

    @Override
    public Stopwatch getTimer() {
        return threadCounter;
    }

    @Override
    public void setTimer(Stopwatch timer) {
        setThreadCounter(timer);
    }

    @Override
    public boolean isFinished() {
        // Same flag as isComplete; end sets it.
        return complete;
    }

    @Override
    public void setFinished(boolean finished) {
        setComplete(finished);
    }

    /** Thread times are not measured for a transaction whose monitoring was turned off. */
    @Override
    public boolean isDisabled() {
        return !isMonitoringEnabled();
    }

    /** CPU times are asked for while the transaction is profiled. */
    @Override
    public boolean isCpuTrackingRequested() {
        return isProfilingActive();
    }

    @Override
    public boolean isTrackingSuppressed() {
        return isSuspended();
    }

    /** The context's own id (each context made takes the next one). */
    @Override
    public long getId() {
        // Widened from the int identity id; it is unrelated to the request context's own id used
        // in recordError.
        return identityId;
    }

    @Override
    public String getTransactionName() {
        return getTransactionKey();
    }

    @Override
    public boolean hasErrors() {
        return hasErrorState();
    }

    /** Milliseconds since the context's transaction started. */
    @Override
    public long getElapsedTime() {
        // Before setStartTime is called, startTime is 0, so the result is then the raw Clock.now
        // value.
        return Clock.now() - startTime;
    }

    @Override
    public SwitchableRule getSwitchableRule() {
        return sessionInfo;
    }

    @Override
    public void setEntryContext(SwitchableRule entryContext) {
        setSessionInfo(entryContext);
    }

    // Remaining TransactionContext2 members, on this context's own state (fields/methods above and in AbstractThreadContext)

    private static final ValueFormatter FORMATTER = new ValueFormatter() { };
    /**
     * The origin, reference, note, label and flag fields below are written only by their one-line
     * setters near the end of the class.
     */
    private String userId;
    private String originId;
    private String originComponent;
    private String originHeader;
    private String correlationHeader;
    private String reference;
    private String note;
    private String entryString;
    private String slowLabel;
    private String snapshotMessage;
    private int responseSize;
    /**
     * A negative value means no duration was set; getDurationString and getTimeExcludingBackends
     * then use getElapsedTime. setDuration and recordTiming change it.
     */
    private long durationMs = -1L;
    private boolean snapshotTaken;
    private boolean snapshotRegistered;
    private boolean debugSnapshot;
    private boolean terminal;
    private boolean timedOut;
    private boolean recorded;
    private int exitCallCount;
    private EntityGroupOrBuilder entityGroup;
    /**
     * Filled by addData and returned live through getBusinessData and getTransactionDetails, so
     * callers see later additions.
     */
    private final Map<String, String> businessData = new HashMap<String, String>();
    /**
     * Records interceptors in entry order. unwind does not call them: it only empties the list and
     * returns how many there were. After three pushes, unwind returns 3, and an immediate second
     * unwind returns 0.
     */
    private final InterceptorStack interceptorStack = new InterceptorStack() {
        private final java.util.ArrayList<AbstractTransactionMonitorInterceptor> entered = new java.util.ArrayList<AbstractTransactionMonitorInterceptor>();

        @Override
        public void push(AbstractTransactionMonitorInterceptor interceptor) {
            entered.add(interceptor);
        }

        @Override
        public int unwind(TransactionContext2 transactionContext, BusinessTransaction2 businessTransaction) {
            int tracked = entered.size();
            entered.clear();
            return tracked;
        }
    };

    @Override public void setReportable(boolean reportable) { setExported(reportable); }
    /**
     * Alias of isSnapshotEnabled: any stored session counts.
     */
    @Override public boolean isCaptured() { return snapshot != null; }
    @Override public void setDeepCapture(boolean deep) { setProfilingActive(deep); }
    /**
     * Recording needs tracking, which isTracking always reports as on, and monitoring enabled.
     */
    @Override public boolean isRecording() { return isTracking() && isMonitoringEnabled(); }
    @Override public boolean matchesError(ErrorInfo error) { return getErrors().contains(error); }
    @Override public void setErrorsReported(boolean reported) { setReported(reported); }
    @Override public void setEntryName(String name) { setLabel(name); }
    @Override public boolean isAsync() { return isDeferred(); }
    /**
     * Returns the thread the context is bound to; no new thread is created.
     */
    @Override public Thread createThread() { return getThread(); }
    @Override public void clearState() { reset(); }
    /**
     * True when there is a root node, or when incrementExitCallCount has raised the tracked count
     * above zero.
     */
    @Override public boolean hasExitCalls() { return getRootNode() != null || exitCallCount > 0; }
    @Override public void setUserId(String userId) { this.userId = userId; }
    @Override public String getUserName() { return userId; }
    @Override public void setTimedOut(boolean timedOut) { this.timedOut = timedOut; }
    @Override public InterceptionEvent getEvent() { return getInterceptionEvent(); }
    @Override public boolean isFlushed() { return isReported(); }
    @Override public boolean isStartRecorded() { return isTimerStarted(); }
    @Override public String getRequestPath() { return getRequestName(); }
    @Override public String getRequestMethod() { return getServiceName(); }
    @Override public void setCallStackMode(CallStackMode callStackMode) { setCallStack(callStackMode); }
    @Override public void setTransaction(TransactionContext txn) { setCallerContext(txn); }
    @Override public void setDuration(long durationMs) { this.durationMs = durationMs; }
    /**
     * Every context shares one formatter, an anonymous ValueFormatter that overrides nothing.
     */
    @Override public ValueFormatter getFormatter() { return FORMATTER; }
    @Override public void resetTransaction() { setRecord(null); }
    /**
     * Arguments pass through by position: appMetrics becomes isClientRequest, nodeMetrics becomes
     * isFinished and timestamp becomes the recorded duration.
     */
    @Override public void recordMetrics(boolean appMetrics, boolean nodeMetrics, ExitCallAggregations metrics, long timestamp) { recordMetric(appMetrics, nodeMetrics, metrics, timestamp); }
    /**
     * Stores the duration and keeps the entity group only when one is given. It flushes metrics
     * when sendMetrics is true; sendEumData is not used.
     */
    @Override public void recordTiming(boolean sendMetrics, EntityGroupOrBuilder entityGroup, long durationMs, boolean sendEumData) { setDuration(durationMs); if (entityGroup != null) { this.entityGroup = entityGroup; } if (sendMetrics) { flushMetrics(); } }
    @Override public void setRecorded(boolean recorded) { this.recorded = recorded; }
    /**
     * Returns the group last stored by recordTiming, or null; neither argument affects the result.
     */
    @Override public EntityGroupOrBuilder findEntityGroup(long entityId, boolean createIfMissing) { return entityGroup; }
    @Override public boolean isHeapEnabled() { return isHeapTracked(); }
    @Override public String getSnapshotKey() { return getCorrelationKey(); }
    @Override public int getCounterCount() { return getCounterValue(); }
    @Override public boolean isSnapshotEnabled() { return snapshot != null; }
    /**
     * Eligible when not sampled out and monitoring is enabled; whether a session exists is not
     * checked.
     */
    @Override public boolean isSnapshotEligible() { return !isSampledOut() && isMonitoringEnabled(); }
    /**
     * True from when a session is stored until setSnapshotTaken(true) is called.
     */
    @Override public boolean isSnapshotting() { return snapshot != null && !snapshotTaken; }
    @Override public boolean isSnapshotSuppressed() { return isSuppressed(); }
    @Override public void setSnapshotTaken(boolean taken) { this.snapshotTaken = taken; }
    @Override public boolean isSnapshotInherited() { return callerContext != null && snapshot != null; }
    @Override public void setCollectCpu(boolean collectCpu) { setProfilingActive(collectCpu); }
    @Override public boolean isCaptureRequested() { return pendingSnapshot != null; }
    @Override public boolean isProfiled() { return isProfilingActive(); }
    /**
     * Labels the session with the parent's policy name, or with the name itself when there is no
     * parent. The parent is used for nothing else, and no exit-call holder is passed.
     */
    @Override public SnapshotSession createSnapshotSession(String name, SnapshotSession parent, SnapshotManager snapshotManager) { return createSnapshot(name, parent != null ? parent.getPolicyName() : name, snapshotManager); }
    @Override public boolean isInflightSlowSession() { return isSlow() && snapshot != null; }
    @Override public SnapshotSession getInflightSession() { return snapshot; }
    @Override public void setSnapshotMessage(String message) { this.snapshotMessage = message; }
    @Override public String getSnapshotSequence() { return String.valueOf(getSnapshotId()); }
    /**
     * At most one session is held, so this is 0 or 1.
     */
    @Override public int getSnapshotCount() { return snapshot != null ? 1 : 0; }
    @Override public int getSnapshotExitCallCount() { return getSnapshotCalls().size(); }
    @Override public void completeSnapshotExitCall(SnapshotExitCall exitCall) { removeSnapshotCall(exitCall); }
    /**
     * Null without a session; getExitCallList returns the same value.
     */
    @Override public ExitCallHolder getExitCallTracker() { return snapshot != null ? snapshot.getExitCalls() : null; }
    @Override public ExitCallHolder getExitCallList() { return getExitCallTracker(); }
    @Override public List<CallerChainEntry> getExitCalls() { return segments; }
    @Override public ExitCallNode getCurrentNode() { return getCurrentExitCall(); }
    @Override public ExitCallNode getExitNode() { return getCurrentExitCall(); }
    @Override public int getExitCallNodeCount() { return getNodes().size(); }
    @Override public int getTrackedCallCount() { return exitCallCount; }
    @Override public void incrementExitCallCount() { exitCallCount++; }
    @Override public boolean isExitCallCollectionStopped() { return isExitCallLimitReached(); }
    @Override public int getHandOffCount() { return getDepth(); }
    @Override public String getRequestGuid() { return getTransactionId(); }
    @Override public Map<String, String> getBusinessData() { return businessData; }
    @Override public ThresholdVerdict getSegmentInfo() { return errorInfo; }
    @Override public Map<String, String> getRequestDetails() { return getAttributes(); }
    @Override public Map<String, String> getTransactionDetails() { return businessData; }
    @Override public Map<String, String> getSnapshotDetails() { return getAttributes(); }
    @Override public String getStallInfo() { return dumpState(); }
    /**
     * Prefers the message set by setStallMessage and builds a fresh dumpState only when none was
     * set.
     */
    @Override public String getStallDetails() { return stallMessage != null ? stallMessage : dumpState(); }
    @Override public long getStallTime() { return getIdleSince(); }
    /** Stalled once the stall check (StallDetectionTask) has given it its stall message. */
    @Override public boolean isStalled() { return stallMessage != null; }
    /**
     * Volatile, so a stall message written by one thread is seen by isStalled and getStallDetails
     * in another.
     */
    private volatile String stallMessage;
    /**
     * Also stores the message as the snapshot message.
     */
    @Override public void setStallMessage(String message) { this.stallMessage = message; setSnapshotMessage(message); }
    @Override public String getRequestInfo() { return getRequestPayload(); }
    @Override public String getDescription() { return toString(); }
    /**
     * Example: with durationMs still -1 and 250 elapsed, this returns "250".
     */
    @Override public String getDurationString() { return String.valueOf(durationMs >= 0 ? durationMs : getElapsedTime()); }
    /**
     * Subtracts socket read and write time, settled and pending, from the duration: 250 total with
     * 40 read and 10 write gives 200.
     */
    @Override public long getTimeExcludingBackends() { return (durationMs >= 0 ? durationMs : getElapsedTime()) - getReadTime() - getWriteTime(); }
    @Override public void setResponseSize(int responseSize) { this.responseSize = responseSize; }
    /**
     * True when the context was set continuing or has a non-empty caller chain.
     */
    @Override public boolean isContinuing() { return continuing || hasCallerChain(); }
    @Override public void setSlowLabel(String label) { this.slowLabel = label; }
    @Override public String getTransactionEdge() { return getHeaderValue(); }
    @Override public Stopwatch getEntryTimer() { return threadCounter; }
    @Override public InterceptorStack getInterceptorStack() { return interceptorStack; }
    @Override public Object getSavedState() { return summary; }
    @Override public Object getRequestData() { return summary; }
    /**
     * Stores String.valueOf(value), so null becomes the text "null". The scopes are ignored, and
     * an existing key is overwritten.
     */
    @Override public void addData(String key, Object value, Set<DataScope> scopes) { businessData.put(key, String.valueOf(value)); }
    @Override public boolean isProxyContinuation() { return hasRemoteFlag(); }
    @Override public boolean hasRemoteCaller() { return isRemote(); }
    @Override public boolean isAsyncContext() { return isDeferred(); }
    @Override public boolean isAsyncStarted() { return isDeferred() && isStarted(); }
    @Override public boolean isAsyncPending() { return isPending(); }
    /**
     * A copy-on-write list, so readers can iterate it while another thread adds names.
     */
    private final List<String> trackerNames = new java.util.concurrent.CopyOnWriteArrayList<String>();
    @Override public List<String> getTrackerNames() { return trackerNames; }
    /**
     * Builds a new list on each call from String.valueOf of each chain entry; the chain must be
     * non-null.
     */
    @Override public List<String> getCallerKeys() { List<String> keys = CollectionUtil.newList(); for (CallerChainEntry entry : segments) { keys.add(String.valueOf(entry)); } return keys; }
    @Override public boolean shouldReportMetrics() { return !isSampledOut() && !isIgnored(); }
    @Override public boolean isCallStackMetricsSuppressed() { return isSuspended(); }
    @Override public boolean isCallStackMetricsDisabled() { return !isMonitoringEnabled(); }
    @Override public boolean isExcluded() { return isIgnored(); }
    /**
     * The six detail values map in order to read count, read bytes, read time, write count, write
     * bytes and write time, each including the pending totals.
     */
    @Override public boolean hasDetailedMetrics() { return hasSocketActivity(); }
    @Override public long getFirstDetailValue() { return getReadCount(); }
    @Override public long getSecondDetailValue() { return getReadBytes(); }
    @Override public long getThirdDetailValue() { return getReadTime(); }
    @Override public long getFourthDetailValue() { return getWriteCount(); }
    @Override public long getFifthDetailValue() { return getWriteBytes(); }
    @Override public long getSixthDetailValue() { return getWriteTime(); }
    /**
     * Returns a new Outcome on each call. Its isError checks the handler when asked, so it
     * reflects errors added after getOutcome returned.
     */
    @Override public Outcome getOutcome() { return new Outcome() { @Override public boolean isError() { return hasErrorState(); } }; }
    @Override public String getSequenceName() { return getThreadKey(); }
    @Override public int getSequenceValue() { return getSequence(); }
    @Override public String getSequenceId() { return getTransactionId(); }
    @Override public int getSequenceCounter() { return getIndex(); }
    @Override public Object getSelfThresholdPolicy() { return errorInfo; }
    @Override public boolean isCorrelationRequested() { return correlationHeader != null; }
    @Override public boolean isPinningInherited() { return isPinned(); }
    @Override public boolean isExitCallIdSuppressed() { return isSuppressed(); }
    @Override public String getExitCallId() { return getCorrelationKey(); }
    @Override public boolean isDelegateEntry() { return isInChainCall(); }
    @Override public boolean isCandidate() { return isSampled(); }
    @Override public String getInstanceId() { return String.valueOf(identityId); }
    @Override public String getNodePrefix() { return getTier(); }
    @Override public void setTerminal(boolean terminal) { this.terminal = terminal; }
    @Override public void setTracked(boolean tracked) { setBackendTracked(tracked); }
    @Override public void setEntryString(String entry) { this.entryString = entry; }
    @Override public void setNote(String note) { this.note = note; }
    @Override public void setDebugSnapshot(boolean debugSnapshot) { this.debugSnapshot = debugSnapshot; }
    /**
     * Also sets headerValue, so getHeaderValue and getTransactionEdge return the same text, and
     * isCorrelationRequested turns true for any non-null header.
     */
    @Override public void setCorrelationHeader(String header) { this.correlationHeader = header; setHeaderValue(header); }
    @Override public int getCallSequenceNumber() { return getSequence(); }
    @Override public String getSequencePrefix() { return getThreadLabel(); }
    /**
     * Pending when a match rule is stored but no session has been set yet.
     */
    @Override public boolean isLazySnapshotPending() { return pendingSnapshot != null && snapshot == null; }
    @Override public void setSnapshotRegistered(boolean registered) { this.snapshotRegistered = registered; }
    @Override public boolean isPropagationDisabled() { return isBypassed(); }
    @Override public void setReference(String reference) { this.reference = reference; }
    @Override public void setOriginId(String originId) { this.originId = originId; }
    @Override public void setOriginComponent(String originComponent) { this.originComponent = originComponent; }
    @Override public void setOriginHeader(String originHeader) { this.originHeader = originHeader; }
    @Override public boolean hasSocketData() { return hasSocketActivity(); }
    @Override public Object getTrackingConfig() { return callStack; }

    /**
     * Indexed by position throughout the class: log text, the dumpState format pattern and the
     * property key read by hasRemoteFlag.
     */
    private static final String[] messages;

    static {
        // Runs once when the class loads. Every entry is passed through decode into a 27-slot
        // table, then the logger, id source and monitor service are made. monitorService is read
        // from the agent context at this point and is not assigned again.
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", ""
        };
        String[] table = new String[27];
        for (int index = 0; index < encoded.length; index++) {
            table[index] = decode(encoded[index]);
        }
        messages = table;
        logger = Logger.getLogger(decode(""));
        idSource = new IdSequence();
        monitorService = AgentContext.getInstance().getTransactionMonitorService();
    }

    // XOR-decodes a string with the repeating five-value key and interns the result
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key cycles with the character's position modulo 5, so positions 0, 5 and 10
            // share a key; position 7, for example, uses the key for 2, which is 80. XOR is its
            // own inverse, so applying this twice gives back the input.
            switch (index % 5) {
                case 0:
                    key = 53;
                    break;

                case 1:
                    key = 9;
                    break;

                case 2:
                    key = 80;
                    break;

                case 3:
                    key = 19;
                    break;

                default:
                    key = 30;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // The output always has the input's length. Interning makes equal decoded strings share
        // one instance.
        return new String(chars).intern();
    }

    // nonboot.spi.ITransactionContext: the transaction as the transaction monitor starts, snapshots and ends it
    private boolean continuing;
    private String startTimestamp;
    private List<CallerChainEntry> correlationEntries;
    /**
     * These flags and the end time are volatile, so a write from one thread is seen by later reads
     * in another.
     */
    private volatile boolean snapshotInProgress;
    private volatile boolean hotspotRequested;
    private volatile long endTime;
    private volatile boolean threadCompleted;

    @Override public TransactionContext getBusinessTransaction() { return getContext(); }
    @Override public String getBusinessTransactionName() { return getRequestName(); }
    /**
     * Returns the transaction record, which stays null until getTransactionKey creates it in
     * records mode or setRecord supplies one.
     */
    @Override public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionIdentity getIdentity() { return transaction; }
    @Override public ThreadInfo getThreadInfo() {
        // Returns a new view on each call. The thread id is 0 when no thread is bound, and
        // complete on any view sets the same threadCompleted flag on this context.
        return new ThreadInfo() {
            @Override public long getThreadId() { return getThread() == null ? 0L : com.fenvetra.ee.agent.util.ThreadUtil.getThreadId(getThread()); }
            @Override public void complete() { threadCompleted = true; }
        };
    }
    /**
     * A method reference, so each lookup reads the current transactionId instead of the value when
     * getGuidInfo was called.
     */
    @Override public GuidInfo getGuidInfo() { return this::getRequestGuid; }
    /**
     * Zero until end runs. end takes System.currentTimeMillis, while createdAt came from
     * Clock.now.
     */
    @Override public long getEndTime() { return endTime; }
    @Override public void setStartTimestamp(String startTimestamp) { this.startTimestamp = startTimestamp; }
    @Override public void setCorrelationEntries(List<CallerChainEntry> correlationEntries) { this.correlationEntries = correlationEntries; }
    @Override public void setContinuing(boolean continuing) { this.continuing = continuing; }
    /** Ends the transaction: its end time is taken, the exit calls it timed reach their backends' aggregations and it is complete. */
    @Override public void end() { this.endTime = System.currentTimeMillis(); flushMetrics(); setComplete(true); }
    @Override public boolean isSnapshotInProgress() { return snapshotInProgress; }
    @Override public void setSnapshotInProgress(boolean snapshotInProgress) { this.snapshotInProgress = snapshotInProgress; }
    /** A transaction sampled out gets no snapshot. */
    @Override public boolean isSnapshotSkipped() { return isSampledOut(); }
    @Override public boolean isSnapshotCollected() { return snapshot != null; }
    @Override public void setHotspotRequested(boolean hotspotRequested) { this.hotspotRequested = hotspotRequested; }
    /** Drops the snapshot data of a released transaction. */
    @Override public void clearSnapshotData() { this.snapshot = null; this.snapshotInProgress = false; }
}
