/*
 * Keeps one thread's transaction monitor state in plain fields, with no locking: the running
 * transaction, the request context, the segment, the request name and GUID, and a large set of
 * flags and values the interceptors read through InterceptionState. transactionActive is a cached
 * value that only refresh recomputes. setCurrentTransaction alone leaves it stale, while
 * setContext, clearCurrentTransaction and end each refresh it. end and clearState drop the
 * transaction and, on request, the request state. recycle goes further and resets the interception
 * fields for the next request on the thread. The rules map keeps reusable objects, one per runtime
 * class; lookup takes them out again or builds new ones.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.TransactionLogCapture;
import com.fenvetra.ee.agent.appagent.services.TransactionTimingRecorder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.Baseline;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TrackingMarker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.HistoricalStatistics;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EndUserMonitoringRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.SnapshotBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointMetrics;
import com.fenvetra.ee.controller.api.dto.AnalyticsDynamicServiceConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.ee.util.collections.MetricFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the transaction monitor keeps per thread: the running transaction, the request context an
 * entry point opened, the segment, request name and GUID, the thread's log capture and EUM context.
 * Only its own thread reads and writes it. The interceptors see the same state as their
 * {@link InterceptionState}: the transaction is its context, the request context its business transaction.
 */
public class ThreadTransactionState implements InterceptionState {
    /**
     * Changing this field does not update transactionActive by itself; refresh must follow the
     * change.
     */
    private ITransactionContext currentTransaction;
    /**
     * setBusinessTransaction casts into this field. A BusinessTransaction2 that is not an
     * IRequestContext throws ClassCastException there; null is accepted.
     */
    private IRequestContext requestContext;
    /**
     * Also serves as the InterceptionState descriptor through getDescriptor and setDescriptor. It
     * is cleared together with the request context.
     */
    private TransactionDescriptor segment;
    private String requestName;
    /**
     * Survives clearRequestContext. It is cleared only by end when clearState is true, including
     * when keepRequestContext keeps the context.
     */
    private String requestGuid;
    private boolean requestNamed;
    /**
     * Set by markRequestStarted and markStarted. Cleared when the markFinished depth reaches 0 and
     * by clearRequestContext. Read through isStarted.
     */
    private boolean requestStarted;
    /**
     * Written only by refresh, so it reflects the transaction as it was at the last refresh.
     */
    private boolean transactionActive;
    /**
     * Both final objects persist through clearState and recycle; eumContext is also the default
     * snapshot builder.
     */
    private final TransactionLogCapture transactionLogCapture = new TransactionLogCapture();
    private final EndUserMonitoringRecord eumContext = new EndUserMonitoringRecord();

    public ITransactionContext getCurrentTransaction() {
        return this.currentTransaction;
    }

    public void setCurrentTransaction(final ITransactionContext currentTransaction) {
        // No refresh happens here; callers such as setContext call refresh afterwards.
        this.currentTransaction = currentTransaction;
    }

    public void clearCurrentTransaction() {
        this.currentTransaction = null;
        // With the transaction gone, refresh sets transactionActive to false.
        this.refresh();
    }

    /** The request context an entry point opened on this thread (the interceptors' business transaction). */
    @Override
    public IRequestContext getBusinessTransaction() {
        return this.requestContext;
    }

    @Override
    public void setBusinessTransaction(final BusinessTransaction2 requestContext) {
        // The cast restricts this setter to request contexts even though it accepts any
        // BusinessTransaction2.
        this.requestContext = (IRequestContext)requestContext;
    }

    /** Drops the request context with everything that named and started it. */
    public void clearRequestContext() {
        this.requestContext = null;
        this.segment = null;
        this.requestName = null;
        this.requestNamed = false;
        this.requestStarted = false;
        // The origin header is cleared with the request context, so one set for the next
        // transaction lasts only until the request state is dropped.
        this.originHeader = null;
    }

    public void setSegment(final TransactionDescriptor segment) {
        this.segment = segment;
    }

    public void setRequestName(final String requestName) {
        this.requestName = requestName;
    }

    public void setRequestGuid(final String requestGuid) {
        this.requestGuid = requestGuid;
    }

    public void markRequestNamed() {
        this.requestNamed = true;
    }

    public void markRequestStarted() {
        this.requestStarted = true;
    }

    /** Recomputes whether a transaction is active on this thread after the state changed. */
    public void refresh() {
        // A transaction still held but no longer active gives false. For example, after its end
        // call, isActive returns false, and so does isTransactionActive once refresh has run.
        this.transactionActive = this.currentTransaction != null && this.currentTransaction.isActive();
    }

    public boolean isTransactionActive() {
        return this.transactionActive;
    }

    public TransactionLogCapture getTransactionLogCapture() {
        return this.transactionLogCapture;
    }

    public EndUserMonitoringRecord getEumContext() {
        return this.eumContext;
    }

    /**
     * Ends the thread's transaction. With clearState the request state goes too, unless
     * keepRequestContext holds the request context for a transaction that continues on this thread.
     */
    public void end(final boolean clearState, final boolean keepRequestContext) {
        // Cases: end(true, false) drops the transaction, the request state and the GUID. end(true,
        // true) keeps the request context, segment and name but drops the GUID. end(false, either)
        // drops only the transaction, and keepRequestContext is then ignored.
        this.currentTransaction = null;
        if (clearState) {
            if (!keepRequestContext) {
                this.clearRequestContext();
            }
            this.requestGuid = null;
        }
        // Recomputed last, after the transaction field has been cleared, so transactionActive ends
        // up false.
        this.refresh();
    }

    /* The interceptors' view of the thread's state (InterceptionState). */

    private TransactionTimingRecorder timingRecorder;
    /**
     * Starts as the thread's own EUM record; recycle puts it back to that record.
     */
    private SnapshotBuilder snapshotBuilder = this.eumContext;
    /** Rule objects (request contexts, execution contexts) kept for reuse on this thread, one per type. */
    private final Map<Class<?>, SwitchableRule> rules = new HashMap<Class<?>, SwitchableRule>();
    private boolean transactionMatched;
    private boolean snapshotMatched;
    private String transactionName;
    private String key;
    private boolean recording;
    private boolean sampled;
    private boolean tracked;
    private boolean firstPass;
    private HistoricalStatistics statistics;
    private boolean complete;
    private ServiceEndpointMetrics endpointMetrics;
    private ServiceEndpointMetrics secondaryEndpointMetrics;
    /**
     * Counts nested markStarted calls that markFinished has not yet matched; it never goes below
     * 0.
     */
    private int depth;
    private final MetricFactory metricFactory = new MetricFactory();
    /**
     * Starts true and is not reset by recycle. isDisabled and isHttpDiscoveryEnabled both read it.
     */
    private boolean enabled = true;
    private String label;
    private boolean captured;
    private String path;
    private String query;
    private String host;
    private final List<String> headerNames = new ArrayList<String>();
    private boolean handled;
    private HttpRequestContext httpRequestContext;
    /**
     * httpContext is set by a servlet match. Unlike httpRequestContext, flush leaves it in place.
     */
    private HttpRequestContext httpContext;
    private boolean ignored;
    /**
     * The same live list is returned by getMatchPoints, getMatchPointRules, getServletRules and
     * getHttpRules, so callers that change it change this state.
     */
    private final List<IMatchPointRule> matchPoints = new ArrayList<IMatchPointRule>();
    /**
     * Likewise shared live by getMatchNames, getServletRuleNames and getHttpRuleNames.
     */
    private final List<String> matchNames = new ArrayList<String>();
    private boolean matched;
    private boolean captureEnabled;
    private String sessionId;
    private boolean propagated;
    private String correlationKey;
    private boolean internal;
    private Baseline baseline;
    private final TrackingMarker trackingMarker = new TrackingMarker();
    private boolean deferred;
    private boolean discoveryMatched;
    private boolean discoverySuppressed;
    private boolean liveModeMatched;
    private String liveModeBtName;
    private String originId;
    private String originComponent;
    private String originHeader;
    private boolean continuing;
    private final EumTransitions eumData = new EumTransitions();
    private Object customExitContext;
    private Object snapshotContext;
    private boolean validationSkipped;
    private boolean exitCallReportingSuspended;
    private final AnalyticsDynamicServiceConfig analyticsConfig = new AnalyticsDynamicServiceConfig();

    @Override
    public TransactionTimingRecorder getTimingRecorder() {
        return this.timingRecorder;
    }

    @Override
    public void setTimingRecorder(final TransactionTimingRecorder tracker) {
        this.timingRecorder = tracker;
    }

    /** Ends the thread's transaction and drops its request state. */
    @Override
    public void clearState() {
        // Equivalent to end(true, false): the transaction, the request context and its naming, the
        // origin header and the GUID all go, followed by a refresh.
        this.end(true, false);
    }

    @Override
    public void markStarted() {
        // Nesting is counted so that only the outermost markFinished clears requestStarted.
        this.depth++;
        this.markRequestStarted();
    }

    @Override
    public void markFinished() {
        // Trace: two markStarted calls give depth 2. The first markFinished gives 1 and the
        // request stays started; the second gives 0 and clears requestStarted. A further call
        // leaves depth at 0 and clears it again.
        if (this.depth > 0) {
            this.depth--;
        }
        if (this.depth == 0) {
            this.requestStarted = false;
        }
    }

    @Override
    public boolean isActive() {
        // Returns the cached flag, not a live check of the transaction.
        return this.isTransactionActive();
    }

    @Override
    public void setContext(final TransactionContext2 ctx) {
        // The cast accepts only ITransactionContext values or null. The refresh that follows
        // brings transactionActive up to date.
        this.setCurrentTransaction((ITransactionContext)ctx);
        this.refresh();
    }

    @Override
    public TransactionContext2 getContext() {
        return this.currentTransaction;
    }

    @Override
    public void resetContext() {
        this.clearCurrentTransaction();
    }

    @Override
    public void clearBusinessTransaction() {
        this.clearRequestContext();
    }

    @Override
    public SnapshotBuilder getSnapshotBuilder() {
        return this.snapshotBuilder;
    }

    @Override
    public void setSnapshotBuilder(final SnapshotBuilder builder) {
        this.snapshotBuilder = builder;
    }

    /** Clears what one interception set, so that the next request on this thread starts from nothing. */
    @Override
    public void recycle() {
        // clearState runs first, so the transaction and the request context go as well. Left
        // untouched are enabled, captureEnabled, the rules cache, the EUM record and data, the
        // tracking marker, the metric factory, the analytics config, correlationActive, className
        // and methodName.
        this.clearState();
        this.timingRecorder = null;
        this.snapshotBuilder = this.eumContext;
        this.transactionMatched = false;
        this.snapshotMatched = false;
        this.transactionName = null;
        this.key = null;
        this.recording = false;
        this.sampled = false;
        this.tracked = false;
        this.firstPass = false;
        this.complete = false;
        this.endpointMetrics = null;
        this.secondaryEndpointMetrics = null;
        // Zeroing the depth directly means an unmatched markStarted from the previous request does
        // not carry over.
        this.depth = 0;
        this.label = null;
        this.captured = false;
        this.path = null;
        this.query = null;
        this.host = null;
        this.headerNames.clear();
        this.handled = false;
        this.httpRequestContext = null;
        this.httpContext = null;
        // Clears the match points, the match names and the matched flag together.
        this.clearMatch();
        this.sessionId = null;
        this.propagated = false;
        this.correlationKey = null;
        this.internal = false;
        this.baseline = null;
        this.deferred = false;
        this.clearDiscoveryState();
        this.clearLiveModeState();
        this.continuing = false;
    }

    /** Gives a rule object back for reuse by a later request on this thread. */
    @Override
    public void recycle(final SwitchableRule rule) {
        // Null is ignored. The key is the runtime class, so a later lookup finds the object only
        // under its exact class, not under a supertype.
        if (rule != null) {
            this.rules.put(rule.getClass(), rule);
        }
    }

    @Override
    public void setFlags(final boolean transactionMatched, final boolean snapshotMatched) {
        // These flags feed isServletNameDiscovered through transactionMatched; snapshotMatched is
        // stored alongside it.
        this.transactionMatched = transactionMatched;
        this.snapshotMatched = snapshotMatched;
    }

    @Override
    public void setRule(final SwitchableRule rule) {
        // Same as recycle(rule): the rule is kept for reuse rather than made current.
        this.recycle(rule);
    }

    /** The rule object of the given type kept on this thread, or a new one when none is kept. */
    @Override
    public SwitchableRule findRule(final Class type) {
        // lookup removes the kept object, so each kept instance is handed out once; after that a
        // fresh instance is built.
        return (SwitchableRule)this.lookup(type);
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public void setKey(final String key) {
        this.key = key;
    }

    @Override
    public TransactionDescriptor getDescriptor() {
        return this.segment;
    }

    @Override
    public void setDescriptor(final TransactionDescriptor descriptor) {
        this.setSegment(descriptor);
    }

    @Override
    public boolean isRecording() {
        return this.recording;
    }

    @Override
    public void setRecording(final boolean recording) {
        this.recording = recording;
    }

    @Override
    public boolean isSampled() {
        return this.sampled;
    }

    @Override
    public void setSampled(final boolean sampled) {
        this.sampled = sampled;
    }

    @Override
    public boolean isTracked() {
        return this.tracked;
    }

    @Override
    public void setTracked(final boolean tracked) {
        this.tracked = tracked;
    }

    @Override
    public boolean isFirstPass() {
        return this.firstPass;
    }

    @Override
    public void setFirstPass(final boolean firstPass) {
        this.firstPass = firstPass;
    }

    @Override
    public HistoricalStatistics getStatistics() {
        return this.statistics;
    }

    @Override
    public boolean isComplete() {
        return this.complete;
    }

    @Override
    public void setComplete(final boolean complete) {
        this.complete = complete;
    }

    @Override
    public void finishInterception() {
        // Marks the interception complete, then unwinds one nesting level through markFinished.
        this.complete = true;
        this.markFinished();
    }

    @Override
    public ServiceEndpointMetrics getEndpointMetrics() {
        return this.endpointMetrics;
    }

    /** The metrics of an enclosing service endpoint stay reachable as the secondary ones. */
    @Override
    public void setEndpointMetrics(final ServiceEndpointMetrics metrics) {
        // Trace: setting A gives endpoint A and no secondary. Setting B moves A to secondary.
        // Setting B again changes nothing. Setting null clears the endpoint but keeps the
        // secondary A. Setting C next leaves the secondary at A, because the endpoint was null.
        if (this.endpointMetrics != null && metrics != null && this.endpointMetrics != metrics) {
            this.secondaryEndpointMetrics = this.endpointMetrics;
        }
        this.endpointMetrics = metrics;
    }

    @Override
    public ServiceEndpointMetrics getSecondaryEndpointMetrics() {
        return this.secondaryEndpointMetrics;
    }

    @Override
    public int getDepth() {
        return this.depth;
    }

    @Override
    public MetricFactory getMetricFactory() {
        return this.metricFactory;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public void setLabel(final String label) {
        this.label = label;
    }

    @Override
    public boolean isCaptured() {
        return this.captured;
    }

    @Override
    public void setCaptured(final boolean captured) {
        this.captured = captured;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public void setPath(final String path) {
        this.path = path;
    }

    @Override
    public String getQuery() {
        return this.query;
    }

    @Override
    public void setQuery(final String query) {
        this.query = query;
    }

    /** Drops the HTTP request data gathered for the current request. */
    @Override
    public void flush() {
        // Only the HTTP request data goes; httpContext, the session id and the match state stay.
        this.path = null;
        this.query = null;
        this.host = null;
        this.headerNames.clear();
        this.httpRequestContext = null;
    }

    /** A servlet rule matched the request: it names the request and holds its HTTP context. */
    @Override
    public void matchServlet(final ServletMatchRule rule, final String requestId, final boolean deep, final HttpRequestContext ctx) {
        // A null rule or a null request id is skipped by addMatchPoint and setMatchName. matched
        // is still set to true, and deferred takes the deep flag.
        this.addMatchPoint(rule);
        this.setMatchName(requestId);
        this.setHttpContext(ctx);
        this.matched = true;
        this.deferred = deep;
    }

    /** Like matchServlet, for the default rule: it applies only when no rule matched the request yet. */
    @Override
    public void matchServletFallback(final ServletMatchRule rule, final String requestId, final boolean deep, final HttpRequestContext ctx) {
        // Once any match has set matched, later fallback calls do nothing until clearMatch,
        // resetMatchPoints or setMatched(false) runs.
        if (!this.matched) {
            this.matchServlet(rule, requestId, deep, ctx);
        }
    }

    @Override
    public boolean isHandled() {
        return this.handled;
    }

    @Override
    public void setHandled(final boolean handled) {
        this.handled = handled;
    }

    @Override
    public String getRequestName() {
        return this.requestName;
    }

    @Override
    public HttpRequestContext getRequestContext() {
        // This HttpRequestContext is separate from the IRequestContext returned by
        // getBusinessTransaction.
        return this.httpRequestContext;
    }

    @Override
    public void setRequestContext(final HttpRequestContext ctx) {
        this.httpRequestContext = ctx;
    }

    @Override
    public boolean isIgnored() {
        return this.ignored;
    }

    @Override
    public void setHost(final String host) {
        this.host = host;
    }

    @Override
    public List<String> getHeaderNames() {
        // Returns the live list, which flush, clearHeaders and recycle empty in place.
        return this.headerNames;
    }

    @Override
    public void clearHeaders() {
        this.headerNames.clear();
    }

    @Override
    public List<IMatchPointRule> getMatchPoints() {
        return this.matchPoints;
    }

    @Override
    public void addMatchPoint(final IMatchPointRule rule) {
        // Null is ignored. Duplicates are kept, because the list is a plain ArrayList.
        if (rule != null) {
            this.matchPoints.add(rule);
        }
    }

    @Override
    public void resetMatchPoints() {
        // Unlike clearMatch, this leaves the match names in place.
        this.matchPoints.clear();
        this.matched = false;
    }

    @Override
    public boolean isMatched() {
        return this.matched;
    }

    @Override
    public void setMatched(final boolean matched) {
        this.matched = matched;
    }

    @Override
    public void clearMatch() {
        this.matchPoints.clear();
        this.matchNames.clear();
        this.matched = false;
    }

    @Override
    public void removeMatchPoint(final IMatchPointRule rule) {
        // Removes only the first equal occurrence; a rule added twice stays once.
        this.matchPoints.remove(rule);
    }

    @Override
    public void clearMatchPoints() {
        // Leaves matched and the names unchanged, so matchServletFallback stays blocked after a
        // match.
        this.matchPoints.clear();
    }

    @Override
    public List<IMatchPointRule> getMatchPointRules() {
        return this.matchPoints;
    }

    @Override
    public void setMatchName(final String name) {
        // Null is ignored, so the names list can be shorter than the match points list.
        if (name != null) {
            this.matchNames.add(name);
        }
    }

    @Override
    public List<String> getMatchNames() {
        return this.matchNames;
    }

    @Override
    public void clearMatchNames() {
        this.matchNames.clear();
    }

    @Override
    public void setCaptureEnabled(final boolean enabled) {
        this.captureEnabled = enabled;
    }

    @Override
    public boolean isCaptureEnabled() {
        return this.captureEnabled;
    }

    @Override
    public boolean isStarted() {
        return this.requestStarted;
    }

    @Override
    public HttpRequestContext getHttpContext() {
        return this.httpContext;
    }

    @Override
    public void setHttpContext(final HttpRequestContext ctx) {
        this.httpContext = ctx;
    }

    @Override
    public void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String getSessionId() {
        return this.sessionId;
    }

    @Override
    public void setPropagated(final boolean propagated) {
        this.propagated = propagated;
    }

    @Override
    public boolean isPropagated() {
        return this.propagated;
    }

    @Override
    public String getCorrelationKey() {
        return this.correlationKey;
    }

    @Override
    public void setCorrelationKey(final String key) {
        this.correlationKey = key;
    }

    @Override
    public boolean isInternal() {
        return this.internal;
    }

    @Override
    public void setInternal(final boolean internal) {
        this.internal = internal;
    }

    @Override
    public Baseline getBaseline() {
        return this.baseline;
    }

    @Override
    public void setBaseline(final Baseline baseline) {
        this.baseline = baseline;
    }

    @Override
    public TrackingMarker getTrackingMarker() {
        return this.trackingMarker;
    }

    @Override
    public boolean isDeferred() {
        return this.deferred;
    }

    @Override
    public void setDeferred(final boolean deferred) {
        this.deferred = deferred;
    }

    @Override
    public boolean isDiscoveryMatched() {
        return this.discoveryMatched;
    }

    @Override
    public boolean isDiscoverySuppressed() {
        return this.discoverySuppressed;
    }

    @Override
    public void clearDiscoveryState() {
        this.discoveryMatched = false;
        this.discoverySuppressed = false;
    }

    @Override
    public boolean isLiveModeMatched() {
        return this.liveModeMatched;
    }

    @Override
    public void clearLiveModeState() {
        this.liveModeMatched = false;
        this.liveModeBtName = null;
    }

    @Override
    public void setIntrospected(final boolean introspected) {
        // The introspected flag is stored as liveModeMatched, which isLiveModeMatched reads.
        this.liveModeMatched = introspected;
    }

    @Override
    public void setBtName(final String btName) {
        this.liveModeBtName = btName;
    }

    private boolean correlationActive;
    private String className;
    private String methodName;

    @Override
    public void setCorrelationActive(final boolean correlationActive) {
        this.correlationActive = correlationActive;
    }

    @Override
    public void setClassName(final String className) {
        this.className = className;
    }

    @Override
    public void setMethodName(final String methodName) {
        this.methodName = methodName;
    }

    /*
     * Name discovery of the transaction trackers (AbstractTransactionTracker): the servlet rules that matched
     * this thread's request (matchServlet) name it; a name reported by the discovery session marks the
     * transaction matched, a request live mode captured has its HTTP name.
     */

    public boolean isServletNameDiscovered() {
        // Reads transactionMatched, which setFlags and setTransactionMatched write.
        return this.transactionMatched;
    }

    public boolean isServletDiscoveryEnabled() {
        return !this.discoverySuppressed;
    }

    public List<IMatchPointRule> getServletRules() {
        return this.matchPoints;
    }

    public List<String> getServletRuleNames() {
        return this.matchNames;
    }

    public SwitchableRule getServletDefinition() {
        // HttpRequestContext must be a SwitchableRule for this return to compile; the value is the
        // context set by the last servlet match.
        return this.httpContext;
    }

    public boolean isHttpNameDiscovered() {
        // False when no HTTP request context is held, for example after flush or recycle.
        return this.httpRequestContext != null && this.httpRequestContext.isLiveModeCaptured();
    }

    public boolean isHttpDiscoveryEnabled() {
        return this.enabled;
    }

    public List<IMatchPointRule> getHttpRules() {
        return this.matchPoints;
    }

    public List<String> getHttpRuleNames() {
        return this.matchNames;
    }

    @Override
    public String getOriginId() {
        return this.originId;
    }

    @Override
    public String getOriginComponent() {
        return this.originComponent;
    }

    @Override
    public String getOriginHeader() {
        return this.originHeader;
    }

    /** The correlation header the request that starts the next transaction carried from its caller. */
    public void setOriginHeader(final String originHeader) {
        // Cleared by clearRequestContext, and so also by clearState and recycle.
        this.originHeader = originHeader;
    }

    /** Puts back the business transaction a finished transaction had saved from this thread. */
    @Override
    public void restoreState(final Object savedState) {
        // Null or any value that is not a BusinessTransaction2 fails the instanceof test and
        // changes nothing.
        if (savedState instanceof BusinessTransaction2) {
            this.setBusinessTransaction((BusinessTransaction2)savedState);
        }
    }

    @Override
    public void setContinuing(final boolean continuing) {
        this.continuing = continuing;
    }

    @Override
    public EumData getEumData() {
        return this.eumData;
    }

    /** The object of the given type kept on this thread for reuse; made (no-argument constructor) when none is kept. */
    @Override
    public <T> T lookup(final Class<T> type) {
        // The object is removed from the cache, so it is not handed out twice. The cast succeeds
        // because recycle keyed it by its own class.
        final Object kept = this.rules.remove(type);
        if (kept != null) {
            return type.cast(kept);
        }
        try {
            // A new instance needs an accessible no-argument constructor. Any reflective failure
            // is rethrown as IllegalStateException.
            return type.getDeclaredConstructor().newInstance();
        }
        catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object getCustomExitContext() {
        return this.customExitContext;
    }

    @Override
    public Object getSnapshotContext() {
        return this.snapshotContext;
    }

    @Override
    public boolean isValidationSkipped() {
        return this.validationSkipped;
    }

    @Override
    public boolean isExitCallReportingSuspended() {
        return this.exitCallReportingSuspended;
    }

    @Override
    public boolean isDisabled() {
        return !this.enabled;
    }

    @Override
    public AnalyticsDynamicServiceConfig getAnalyticsConfig() {
        return this.analyticsConfig;
    }

    @Override
    public void setTransactionMatched(final boolean matched) {
        this.transactionMatched = matched;
    }

    @Override
    public void setTransactionName(final String name) {
        this.transactionName = name;
    }

    @Override
    public boolean hasSession() {
        // Only a non-null session id counts; setSessionId(null) and recycle make this false.
        return this.sessionId != null;
    }

    @Override
    public String getBusinessKey() {
        // Returns the same key as getKey.
        return this.key;
    }

    /** The EUM transition count of the thread's request. */
    private static final class EumTransitions implements EumData {
        /**
         * Starts at 0 and is not reset by recycle.
         */
        private int transitionCount;

        @Override
        public void setTransitionCount(final int count) {
            this.transitionCount = count;
        }

        @Override
        public String toString() {
            // Gives the count as a decimal string, for example "3" after setTransitionCount(3).
            return String.valueOf(this.transitionCount);
        }
    }
}
