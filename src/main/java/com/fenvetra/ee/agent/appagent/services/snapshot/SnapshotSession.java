package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdVerdict;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallGraph;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One snapshot being collected for a transaction: its timing, the exit calls made inside it, the
 * properties and data added by the interceptors, its error/slow/stall marks and its call graph.
 * A finished session is handed to the snapshot manager, which sends it.
 */
public class SnapshotSession {

    /** Where a session stands in its collection. */
    public enum State {
        CREATED, STARTED, SUSPENDED, FINISHED;

        public boolean isStarted() {
            return this == STARTED || this == SUSPENDED;
        }
    }

    private final TransactionContext2 context;
    private final String policyName;
    private final String label;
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
}
