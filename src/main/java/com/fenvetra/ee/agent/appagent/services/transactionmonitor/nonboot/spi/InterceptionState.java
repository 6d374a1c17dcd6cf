package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.TransactionTimingRecorder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.Baseline;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.HistoricalStatistics;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.SnapshotBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointMetrics;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.ee.util.collections.MetricFactory;

import java.util.List;

/**
 * Per-interception holder of request, match and recording state shared across the interceptors of
 * one call.
 */
public interface InterceptionState {

    TransactionTimingRecorder getTimingRecorder();

    void setTimingRecorder(TransactionTimingRecorder tracker);

    void clearState();

    void markStarted();

    void markFinished();

    boolean isActive();

    void setContext(TransactionContext2 ctx);

    TransactionContext2 getContext();

    void resetContext();

    void setBusinessTransaction(BusinessTransaction2 txn);

    BusinessTransaction2 getBusinessTransaction();

    void clearBusinessTransaction();

    SnapshotBuilder getSnapshotBuilder();

    void setSnapshotBuilder(SnapshotBuilder builder);

    /**
     * Returns the state for reuse by a later interception; fields it leaves set would carry over
     * into the next request.
     */
    void recycle();

    /** Gives an entry context the state created back for reuse. */
    void recycle(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule rule);

    /**
     * Sets the transaction and snapshot match flags together, so a caller cannot update one
     * without the other.
     */
    void setFlags(boolean transactionMatched, boolean snapshotMatched);

    void setRule(SwitchableRule rule);

    /**
     * Looks up a rule by its class; the parameter is a raw Class, so any type may be passed.
     */
    SwitchableRule findRule(Class type);

    String getKey();

    void setKey(String key);

    TransactionDescriptor getDescriptor();

    void setDescriptor(TransactionDescriptor descriptor);

    boolean isRecording();

    void setRecording(boolean recording);

    boolean isSampled();

    void setSampled(boolean sampled);

    boolean isTracked();

    void setTracked(boolean tracked);

    boolean isFirstPass();

    void setFirstPass(boolean firstPass);

    HistoricalStatistics getStatistics();

    boolean isComplete();

    void setComplete(boolean complete);

    /**
     * Ends the current interception for this state; the markers set by markStarted and
     * markFinished stay separate from this call.
     */
    void finishInterception();

    ServiceEndpointMetrics getEndpointMetrics();

    void setEndpointMetrics(ServiceEndpointMetrics metrics);

    ServiceEndpointMetrics getSecondaryEndpointMetrics();

    int getDepth();

    MetricFactory getMetricFactory();

    /**
     * Only an enabled state takes part in interception; toggling here leaves the recorded flags
     * untouched.
     */
    boolean isEnabled();

    void setEnabled(boolean enabled);

    String getLabel();

    void setLabel(String label);

    boolean isCaptured();

    void setCaptured(boolean captured);

    String getPath();

    void setPath(String path);

    String getQuery();

    void setQuery(String query);

    void flush();

    /**
     * Both servlet match calls take the same arguments; the fallback form is the one to use when
     * the primary match does not apply.
     */
    void matchServlet(ServletMatchRule rule, String requestId, boolean deep, HttpRequestContext ctx);

    boolean isHandled();

    void setHandled(boolean handled);

    String getRequestName();

    void setRequestName(String requestName);

    HttpRequestContext getRequestContext();

    void setRequestContext(HttpRequestContext ctx);

    boolean isIgnored();

    void setHost(String host);

    java.util.List<String> getHeaderNames();

    void clearHeaders();

    java.util.List<IMatchPointRule> getMatchPoints();

    void addMatchPoint(IMatchPointRule rule);

    void resetMatchPoints();

    boolean isMatched();

    void setMatched(boolean matched);

    void clearMatch();

    /**
     * Alternative servlet match taking the same inputs as matchServlet.
     */
    void matchServletFallback(ServletMatchRule rule, String requestId, boolean deep, HttpRequestContext ctx);

    void removeMatchPoint(IMatchPointRule rule);

    void clearMatchPoints();

    java.util.List<IMatchPointRule> getMatchPointRules();

    void setMatchName(String name);

    java.util.List<String> getMatchNames();

    void clearMatchNames();

    void setCaptureEnabled(boolean enabled);

    boolean isCaptureEnabled();

    boolean isStarted();

    HttpRequestContext getHttpContext();

    void setHttpContext(HttpRequestContext ctx);

    void setSessionId(String sessionId);

    String getSessionId();

    void setPropagated(boolean propagated);

    boolean isPropagated();

    String getCorrelationKey();

    void setCorrelationKey(String key);

    boolean isInternal();

    void setInternal(boolean internal);

    Baseline getBaseline();

    void setBaseline(Baseline baseline);

    /** The live transaction context of this thread (callers' name for {@link #getContext()}). */
    default TransactionContext2 getTransactionContext() {
        return getContext();
    }

    /* State of the tracked call, discovery and live mode, and the caller's origin. */

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TrackingMarker getTrackingMarker();

    boolean isDeferred();

    void setDeferred(boolean deferred);

    boolean isDiscoveryMatched();

    boolean isDiscoverySuppressed();

    void clearDiscoveryState();

    boolean isLiveModeMatched();

    void clearLiveModeState();

    /** Marks this thread's request introspected by a live mode operation (live mode matched, until cleared). */
    void setIntrospected(boolean introspected);

    /** The business transaction name a live mode operation matched this thread's request under. */
    void setBtName(String btName);

    /** Whether a custom activity's correlation (CorrelationInterceptor) runs on this thread. */
    void setCorrelationActive(boolean correlationActive);

    /** The class and method of the call an interceptor tracks on this thread. */
    void setClassName(String className);

    void setMethodName(String methodName);

    /** Binds a live transaction context to this thread (callers' name for {@link #setContext}). */
    default void setTransactionContext(TransactionContext2 ctx) {
        setContext(ctx);
    }

    /** The thread leaves its transaction (callers' name for {@link #resetContext()}). */
    default void reset() {
        resetContext();
    }

    String getOriginId();

    String getOriginComponent();

    String getOriginHeader();

    /** Puts back the state a transaction saved when it started. */
    void restoreState(Object savedState);

    void setContinuing(boolean continuing);

    EumData getEumData();

    /** The execution context of the given type held for this thread. */
    <T> T lookup(Class<T> type);

    Object getCustomExitContext();

    Object getSnapshotContext();

    boolean isValidationSkipped();

    boolean isExitCallReportingSuspended();

    boolean isDisabled();

    com.fenvetra.ee.controller.api.dto.AnalyticsDynamicServiceConfig getAnalyticsConfig();

    void setTransactionMatched(boolean matched);

    void setTransactionName(String name);

    boolean hasSession();

    String getBusinessKey();

    /** End user monitoring data of the request, reported with its timings. */
    interface EumData {
        void setTransitionCount(int count);
    }
}
