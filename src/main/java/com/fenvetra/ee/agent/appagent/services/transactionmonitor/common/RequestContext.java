package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.IRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDescriptor;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The request an entry point handles on a thread before (and while) its transaction runs: the
 * request and response objects, the match point rules that named it, its parameters and the
 * interceptor that opened it. The transaction monitor keeps one per thread (its business
 * transaction as the interceptors see it); the exit calls met meanwhile are kept by the
 * {@link AbstractThreadContext} part.
 */
public class RequestContext extends AbstractThreadContext implements IRequestContext, PurgeableBusinessTransaction {

    private final TransactionEntryPointType entryPointType;
    private final BusinessTransactionType businessTransactionType;
    private final List<IMatchPointRule> matchPoints = new ArrayList<IMatchPointRule>();
    private final List<String> matchNames = new ArrayList<String>();
    private final long creationTime = System.currentTimeMillis();
    private long startTime;
    private StackTraceElement[] stackTrace;
    private AbstractTransactionMonitorInterceptor interceptor;
    private AbstractTransactionMonitorInterceptor owner;
    private Object payload;
    private HttpRequestContext requestContext;
    private Map<String, String[]> parameters;
    private Object target;
    private Object argumentData;
    private long transactionId;
    private InterceptionState entryState;
    private boolean completed;
    private boolean skipped;
    private ServletMatchRule servletRule;
    private boolean servlet;
    private boolean snapshotEnabled;
    private List<RequestSegmentCollector> callRecords;
    private Object request;
    private Object response;
    private boolean entryPointProcessed;
    private Thread thread;
    private Object ownerToken;
    private PurgeReason purgeReason;
    private final Map<String, String> requestAttributes = new HashMap<String, String>();
    private final Properties properties = new Properties();

    public RequestContext() {
        this(null, null);
    }

    public RequestContext(TransactionEntryPointType entryPointType, BusinessTransactionType businessTransactionType) {
        super(Thread.currentThread());
        this.entryPointType = entryPointType;
        this.businessTransactionType = businessTransactionType;
        this.startTime = this.creationTime;
    }

    /** Drops what the request held: it no longer belongs to the requests that run on its thread. */
    @Override
    public void purge(PurgeReason reason) {
        this.purgeReason = reason;
        this.matchPoints.clear();
        this.matchNames.clear();
        this.request = null;
        this.response = null;
        this.parameters = null;
        this.requestContext = null;
        this.thread = null;
        this.ownerToken = null;
        this.completed = true;
    }

    @Override
    public TransactionEntryPointType getEntryPointType() {
        return entryPointType;
    }

    @Override
    public BusinessTransactionType getBusinessTransactionType() {
        return businessTransactionType;
    }

    @Override
    public void addMatchPointRule(IMatchPointRule matchPointRule, String name) {
        setMatchPoint(matchPointRule, name);
    }

    @Override
    public void setMatchPoint(IMatchPointRule point, String matchKey) {
        if (point != null) {
            matchPoints.add(point);
        }
        if (matchKey != null) {
            matchNames.add(matchKey);
        }
    }

    @Override
    public List<IMatchPointRule> getMatchPoints() {
        return matchPoints;
    }

    @Override
    public List<String> getMatchNames() {
        return matchNames;
    }

    /** The request as a transaction identity: named by its first match, of its entry point's kind. */
    @Override
    public TransactionIdentity getIdentity() {
        return new TransactionIdentity() {
            @Override
            public String getName() {
                return matchNames.isEmpty() ? null : matchNames.get(0);
            }

            @Override
            public String getPath() {
                StringBuilder path = new StringBuilder();
                for (String name : matchNames) {
                    if (path.length() > 0) {
                        path.append('/');
                    }
                    path.append(name);
                }
                return path.toString();
            }

            @Override
            public List<CallerChainEntry> getSteps() {
                return Collections.emptyList();
            }

            @Override
            public String getKind() {
                return entryPointType == null ? null : entryPointType.name();
            }
        };
    }

    @Override
    public boolean isFlagged() {
        return interceptionEvent.isFlagged();
    }

    @Override
    public StackTraceElement[] getStackTrace() {
        return stackTrace;
    }

    @Override
    public void setStackTrace(StackTraceElement[] stack) {
        this.stackTrace = stack;
    }

    @Override
    public void setStartTime(long startTimeUnixMs) {
        this.startTime = startTimeUnixMs;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public AbstractTransactionMonitorInterceptor getInterceptor() {
        return interceptor;
    }

    @Override
    public void setInterceptor(AbstractTransactionMonitorInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void setOwner(AbstractTransactionMonitorInterceptor owner) {
        this.owner = owner;
    }

    /** Registered once a transaction id was set for the request's entry. */
    @Override
    public boolean isRegistered() {
        return transactionId != 0L;
    }

    /** A request can start a transaction until it completed, was skipped or purged. */
    @Override
    public boolean isEligible() {
        return !completed && !skipped && purgeReason == null;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public void setPayload(Object payload) {
        this.payload = payload;
    }

    @Override
    public HttpRequestContext getRequestContext() {
        return requestContext;
    }

    @Override
    public void setRequestContext(HttpRequestContext requestContextWrapper) {
        this.requestContext = requestContextWrapper;
    }

    @Override
    public Map<String, String[]> getParameters() {
        return parameters;
    }

    @Override
    public void setParameters(Map<String, String[]> params) {
        this.parameters = params;
    }

    @Override
    public Object getTarget() {
        return target;
    }

    @Override
    public void setTarget(Object target) {
        this.target = target;
    }

    /** The interception event the request's exit calls are kept in. */
    @Override
    public InterceptionEvent getEvent() {
        return interceptionEvent;
    }

    @Override
    public void setArgumentData(Object target) {
        this.argumentData = target;
    }

    @Override
    public Object getArgumentData() {
        return argumentData;
    }

    /** The transaction the request entered, and the thread's interception state it entered with. */
    @Override
    public void setEntry(long txnId, InterceptionState state) {
        this.transactionId = txnId;
        this.entryState = state;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    @Override
    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /**
     * A transaction continued where a correlated call ends (MethodDataGatherInterceptor) has no end of its own:
     * the transaction the state runs now is ended once the timeout has passed, unless this business transaction
     * completed or the state has moved on to another transaction.
     */
    @Override
    public void scheduleTimeout(long timeoutMillis, final InterceptionState state) {
        final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transaction = state.getTransactionContext();
        com.fenvetra.ee.agent.configuration.LogConfigFacade.getReporter().schedule(new Runnable() {
            public void run() {
                // only the transaction the timeout was set for, while the state still runs it
                if (!isCompleted() && state.getTransactionContext() == transaction
                        && state instanceof com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThreadTransactionState) {
                    com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext.getTransactionMonitor().endTransaction(
                            (com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThreadTransactionState) state, true);
                }
            }
        }, timeoutMillis, com.fenvetra.ee.util.spi.AgentTimeUnit.MILLISECONDS);
    }

    /** How many match points named the request. */
    @Override
    public int getDepth() {
        return matchPoints.size();
    }

    @Override
    public boolean isSkipped() {
        return skipped;
    }

    @Override
    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }

    @Override
    public void setServletRule(ServletMatchRule rule) {
        this.servletRule = rule;
    }

    @Override
    public ServletMatchRule getServletRule() {
        return servletRule;
    }

    @Override
    public boolean isServlet() {
        return servlet;
    }

    @Override
    public void setServlet(boolean servlet) {
        this.servlet = servlet;
    }

    @Override
    public void setSnapshotEnabled(boolean enabled) {
        this.snapshotEnabled = enabled;
    }

    public boolean isSnapshotEnabled() {
        return snapshotEnabled;
    }

    @Override
    public void setCallRecords(List<RequestSegmentCollector> records) {
        this.callRecords = records;
    }

    public List<RequestSegmentCollector> getCallRecords() {
        return callRecords;
    }

    @Override
    public List<ExitCallNode> getExitCalls() {
        return getNodes();
    }

    /** The request's affinity: the owner token it was bound to its thread with. */
    @Override
    public Object getAffinity() {
        return ownerToken;
    }

    /** The request's name comes from a match point, not from a servlet rule's naming. */
    @Override
    public boolean isNameGenerated() {
        return servletRule == null && !matchNames.isEmpty();
    }

    /** A request that runs on another thread than the one that created it. */
    @Override
    public boolean isAsync() {
        return thread != null && thread != getCreatingThread();
    }

    @Override
    public Object getRequest() {
        return request;
    }

    @Override
    public void setRequest(Object request) {
        this.request = request;
    }

    @Override
    public Object getResponse() {
        return response;
    }

    @Override
    public void setResponse(Object response) {
        this.response = response;
    }

    /** Whether the entry point already processed the request. */
    @Override
    public Object getRequestState() {
        return Boolean.valueOf(entryPointProcessed);
    }

    @Override
    public void setEntryPointProcessed(boolean entryPointProcessed) {
        this.entryPointProcessed = entryPointProcessed;
    }

    @Override
    public Map<String, String> getRequestAttributes() {
        return requestAttributes;
    }

    @Override
    public Properties getProperties() {
        return properties;
    }

    /** The business transaction of the transaction the request entered (none before it entered one). */
    @Override
    public TransactionContext getContext() {
        if (entryState == null || entryState.getContext() == null) {
            return null;
        }
        return entryState.getContext().getBusinessTransaction();
    }

    /** The segment of the thread the request entered its transaction on. */
    @Override
    public TransactionDescriptor getDescriptor() {
        return entryState == null ? null : entryState.getDescriptor();
    }

    @Override
    public boolean isAvailable() {
        return !completed && purgeReason == null;
    }

    @Override
    public boolean isIgnored() {
        return skipped;
    }

    @Override
    public boolean isCollectingExitCalls() {
        return !completed && !skipped;
    }

    @Override
    public Thread getThread() {
        return thread;
    }

    @Override
    public void setThread(Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getCreatingThread() {
        return super.getThread();
    }

    @Override
    public void setOwnerToken(Object ownerToken) {
        this.ownerToken = ownerToken;
    }
}
