package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackConfig;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.SnapshotCountTracker;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotspotRecorder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdVerdict;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallGraph;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One snapshot being collected for a transaction: its timing, the exit calls made inside it, the
 * properties and data added by the interceptors, its error/slow/stall marks and its call graph.
 * A finished session is handed to the snapshot manager, which sends it.
 */
public class SnapshotSession implements SnapshotInfo {

    /** Where a session stands in its collection. */
    public enum State {
        CREATED, STARTED, SUSPENDED, FINISHED;

        public boolean isStarted() {
            return this == STARTED || this == SUSPENDED;
        }
    }

    private final TransactionContext2 context;
    private final String policyName;
    private volatile String label;
    private final SnapshotManager manager;
    private final String eumSessionId;
    private final String sessionId;
    private final String snapshotId = UUID.randomUUID().toString();

    private volatile State state = State.CREATED;
    private ExitCallHolder exitCalls;
    private final Map<String, String> transactionProperties = new LinkedHashMap<String, String>();
    private String businessKey;
    private long serviceEndpointId;
    private long startTime;
    private long endTime;
    private int timeSpent = -1;
    private boolean error;
    private Collection<ErrorInfo> errors = new ArrayList<ErrorInfo>();
    private boolean slowTransaction;
    private int slowDuration;
    private boolean stalled;
    private int stallDuration;
    private boolean diagSession;
    private String diagSessionName;
    private long endToEndLatency = -1;
    private String endToEndUserExperience;
    private CallGraph callGraph;
    private boolean callGraphIncomplete;
    private Thread thread;
    private CallGraphHandler callGraphHandler;
    private CallStackMode callStackMode;
    private TaskScheduler sampler;
    private TaskScheduler limiter;
    private boolean deepCapture;
    private Object requestState;
    private HotspotRecorder hotspotRecorder;
    private RequestRecord requestRecord;
    private final List<NameValuePair> logMessages = new ArrayList<NameValuePair>();

    public SnapshotSession(TransactionContext2 context, String policyName, String label, SnapshotManager manager,
            ExitCallHolder caller, String eumSessionId, String sessionId) {
        this.context = context;
        this.policyName = policyName;
        this.label = label;
        this.manager = manager;
        this.exitCalls = caller;
        this.eumSessionId = eumSessionId;
        this.sessionId = sessionId;
    }

    @Override
    public String getSnapshotId() {
        return snapshotId;
    }

    /** The name of the policy (or reason) the snapshot was taken under. */
    public String getPolicyName() {
        return policyName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getBusinessTransactionId() {
        return context.getContext().getId();
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public void setServiceEndpointId(long serviceEndpointId) {
        this.serviceEndpointId = serviceEndpointId;
    }

    // ---- lifecycle

    public State getState() {
        return state;
    }

    public void start() {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        state = State.STARTED;
    }

    /** The transaction left this thread; collection pauses until {@link #resume()}. */
    public void suspend() {
        if (state == State.STARTED) {
            state = State.SUSPENDED;
        }
    }

    public void resume() {
        if (state == State.SUSPENDED) {
            state = State.STARTED;
        }
    }

    public boolean isFinished() {
        return state == State.FINISHED;
    }

    /** Ends collection and hands the session to the snapshot manager to be sent. */
    public void finish() {
        if (state == State.FINISHED) {
            return;
        }
        if (endTime == 0L) {
            endTime = System.currentTimeMillis();
        }
        state = State.FINISHED;
        if (manager != null) {
            manager.submitSnapshot(this);
        }
    }

    /** Names the snapshot once its transaction's name is known (the summary it is reported with). */
    public void setName(String name) {
        this.label = name;
    }

    /**
     * The transaction is done with this session: an unfinished session drops what it holds
     * (a finished one was handed to the snapshot manager with its data).
     */
    public void release() {
        if (state == State.FINISHED) {
            return;
        }
        exitCalls = null;
        callGraph = null;
        hotspotRecorder = null;
        requestState = null;
        logMessages.clear();
    }

    /** Drops what was collected so far; the session starts over. */
    public void reset() {
        state = State.CREATED;
        exitCalls = null;
        transactionProperties.clear();
        errors = new ArrayList<ErrorInfo>();
        error = false;
        startTime = 0L;
        endTime = 0L;
    }

    // ---- timing

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /** The time reported for the snapshot's call graph, set when it comes from outside this agent. */
    public void setTimeSpent(int timeSpent) {
        this.timeSpent = timeSpent;
    }

    public int getTimeTakenInMillis() {
        if (timeSpent >= 0) {
            return timeSpent;
        }
        long end = endTime != 0L ? endTime : System.currentTimeMillis();
        return startTime == 0L ? 0 : (int) (end - startTime);
    }

    public void recordEndToEndLatency(int latency, ThresholdVerdict verdict, TransactionContext2 transaction) {
        this.endToEndLatency = latency;
        this.endToEndUserExperience = verdict == null ? null
                : String.valueOf(ThresholdVerdict.toUserExperience(verdict.getResult()));
    }

    public long getEndToEndLatency() {
        return endToEndLatency;
    }

    public String getEndToEndUserExperience() {
        return endToEndUserExperience;
    }

    // ---- marks

    public void markError() {
        this.error = true;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setErrors(Collection<ErrorInfo> errors) {
        this.errors = errors == null ? new ArrayList<ErrorInfo>() : new ArrayList<ErrorInfo>(errors);
    }

    public void setSlowTransaction(boolean slowTransaction) {
        this.slowTransaction = slowTransaction;
    }

    public void setSlowDuration(int slowDuration) {
        this.slowDuration = slowDuration;
    }

    public void setStalled(boolean stalled) {
        this.stalled = stalled;
    }

    public void setStallDuration(int stallDuration) {
        this.stallDuration = stallDuration;
    }

    public void setDiagSession(boolean diagSession) {
        this.diagSession = diagSession;
    }

    public void setDiagSessionName(String diagSessionName) {
        this.diagSessionName = diagSessionName;
    }

    /** The diagnostic session this snapshot belongs to, or null outside one. */
    public String getDiagnosticSessionGUID() {
        return diagSession ? diagSessionName : null;
    }

    // ---- data

    public void addProperty(String key, String value) {
        transactionProperties.put(key, value);
    }

    public void addData(String key, String value) {
        transactionProperties.put(key, value);
    }

    public void addMetaData(String key, String value) {
        transactionProperties.put(key, value);
    }

    public Map<String, String> getTransactionProperties() {
        return transactionProperties;
    }

    // ---- exit calls

    public void prepareExitCalls() {
        if (exitCalls == null) {
            exitCalls = new ExitCallHolder();
        }
    }

    /** Adds an exit call; false once the list is truncated. */
    public boolean addExitCall(SnapshotExitCall call) {
        prepareExitCalls();
        if (exitCalls.isTruncated()) {
            return false;
        }
        exitCalls.addCall(call);
        return true;
    }

    public ExitCallHolder getExitCalls() {
        return exitCalls;
    }

    public boolean isExitCallsTruncated() {
        return exitCalls != null && exitCalls.isTruncated();
    }

    /** The report of the exit calls in the order they were made. */
    public String getSnapshotExitSequence() {
        if (exitCalls == null) {
            return null;
        }
        if (exitCalls.getReport() == null) {
            exitCalls.buildReport();
        }
        return exitCalls.getReport();
    }

    // ---- call graph

    public void setCallGraph(CallGraph callGraph) {
        this.callGraph = callGraph;
    }

    public CallGraph getCallGraph() {
        return callGraph;
    }

    public void setCallGraphIncomplete(boolean callGraphIncomplete) {
        this.callGraphIncomplete = callGraphIncomplete;
    }

    /** The thread the sampled call stacks are taken on. */
    public void setThread(Thread thread) {
        this.thread = thread;
    }

    public CallGraphHandler getCallGraphHandler() {
        return callGraphHandler;
    }

    /** The snapshot the session collects, as its call graph handler reads it. */
    public SnapshotInfo getSnapshot() {
        return this;
    }

    // ---- collection start (snapshot manager)

    /**
     * Starts collecting the snapshot of the transaction: its call stacks are sampled in the given mode
     * on the sampler (the deep or the standard capture pool), within the limits' scheduler.
     *
     * @return whether collection started (a session starts once)
     */
    public boolean begin(TransactionContext2 transaction, CallStackMode mode, TaskScheduler sampler, TaskScheduler limiter,
                         SnapshotCountTracker tracker, CallStackConfig callStackConfig, boolean deep) {
        if (state != State.CREATED || tracker == null || !tracker.canSnapshot(transaction)) {
            return false;
        }
        this.callStackMode = mode;
        this.sampler = sampler;
        this.limiter = limiter;
        this.deepCapture = deep && !callStackConfig.isStackCaptureDisabled();
        start();
        return true;
    }

    /** Starts collecting for a request whose transaction already runs: the snapshot starts at the request's start. */
    public boolean beginForRequest(TransactionContext2 transaction, CallStackMode mode, TaskScheduler sampler,
                                   TaskScheduler limiter, SnapshotCountTracker tracker, CallStackConfig callStackConfig,
                                   Object requestState, long requestStartTime, boolean deep) {
        if (!begin(transaction, mode, sampler, limiter, tracker, callStackConfig, deep)) {
            return false;
        }
        this.requestState = requestState;
        this.startTime = requestStartTime;
        return true;
    }

    /** The diagnostic session (its name) the policy's decision put the snapshot in. */
    public void applySessionOption(String diagnosticSessionName) {
        if (diagnosticSessionName != null) {
            this.diagSessionName = diagnosticSessionName;
        }
    }

    /** Whether the policy's decision takes the snapshot for a diagnostic session. */
    public void applySessionSetting(boolean diagnostic) {
        if (diagnostic) {
            this.diagSession = true;
        }
    }

    public void setExitCallTracker(ExitCallHolder exitCallTracker) {
        this.exitCalls = exitCallTracker;
    }

    /** Adds the exit calls the transaction recorded so far. */
    public void mergeExitCalls(ExitCallHolder recorded) {
        if (recorded == null || recorded == exitCalls) {
            return;
        }
        SnapshotExitCall[] calls = recorded.getSnapshotCalls();
        if (calls != null) {
            for (SnapshotExitCall call : calls) {
                addExitCall(call);
            }
        }
    }

    public void setHotspotRecorder(HotspotRecorder hotspotRecorder) {
        this.hotspotRecorder = hotspotRecorder;
    }

    /** The summary reported with the snapshot (its label). */
    public String getSummary() {
        return label;
    }

    // ---- sending (snapshot dispatcher)

    /** The policy the snapshot was taken under, as reported with its call graph. */
    public String getDeepDivePolicy() {
        return policyName;
    }

    public String getSnapshotInfo() {
        return policyName + ":" + snapshotId + (diagSession ? ":" + diagSessionName : "");
    }

    /** A snapshot of an ignored transaction is not sent. */
    public boolean isSkipped() {
        return context == null || context.isIgnored();
    }

    /** The request record the segment of this snapshot is built from. */
    public synchronized RequestRecord getRequestRecord() {
        if (requestRecord == null && context != null) {
            requestRecord = new RequestRecord(context.getBusinessTransaction(), context.getRequestGuid(),
                    context.getSegmentInfo());
        }
        return requestRecord;
    }

    public int getLogMessageCount() {
        return logMessages.size();
    }

    public NameValuePair[] getLogMessages() {
        return logMessages.toArray(new NameValuePair[logMessages.size()]);
    }

    public List<CallerChainEntry> getCallChain() {
        return context.getCallChain();
    }

    /** Whether collection started after the transaction did. */
    public boolean isDelayedDeepDive() {
        return getDelayedDeepDiveOffset() > 0;
    }

    /** How long after the transaction's start collection started (ms). */
    public int getDelayedDeepDiveOffset() {
        long transactionStart = context.getStartTime();
        return transactionStart > 0L && startTime > transactionStart ? (int) (startTime - transactionStart) : 0;
    }
}
