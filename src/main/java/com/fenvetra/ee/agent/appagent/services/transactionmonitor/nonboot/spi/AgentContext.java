package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSettings;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncHandOffCorrelator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionCounters;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorBase;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorStore;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionStatusHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionStatistics;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AggregationManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CallReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ConfigPropertyListener;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CorrelationStore;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.OriginatingNodeRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitorService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallDetector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallRules;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.SnapshotBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.network.NetworkMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointTracker;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles.PercentileMethod;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.rest.controller.request.AsyncTransactionConfigs;
import com.fenvetra.ee.rest.controller.request.ExcludedBT;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Level;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public interface AgentContext extends TransactionMonitorBase, TransactionMonitorContext, ConfigPropertySource
{
    void initialize(ServiceContext ctx, MetricSender agentKernel, EventSink commonServices, IConfigManager configProperties, InstrumentationContext bciEngine, TaskScheduler taskScheduler);

    ThresholdProvider getThresholdProvider();

    void reportCallStack(TransactionContext2 tlce, CallStackMode snapshotMode);

    void reportCallStack(TransactionContext2 tlce, BusinessTransaction2 bt, CallStackMode callStackMode);

    void setTransactionDuration(TransactionContext2 tlce, long executionTime);

    void endTransaction(TransactionContext2 tlce);

    SnapshotSettings getSnapshotSettings();

    ErrorCaptureConfig getErrorHandler();

    TransactionStatistics getTransactionStatistics();

    void setExcludedTransactions(Set<ExcludedBT> excludedTransactions);

    Set<ExcludedBT> getExcludedTransactions();

    boolean matchesEntryPoint(String elementName, TransactionEntryPointType type);

    ExitCallRules getExitCallDetector();

    MetricSender getAgentKernel();

    ExitPointMetricsReporter getMetricsReporter();

    TransactionMonitorStore getTransactionRegistry();

    MetricsReporter2 getMetricsTimer();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics getMetricsSnapshot();

    MetricsReporter getMetricsAggregator();

    CallReporter getTransactionCollector();

    AsyncHandOffCorrelator getAsyncHandOffCorrelator();

    String resolveBusinessTransactionName(String elementName);

    boolean isIgnoredName(String elementName);

    /**
     * Handles a configuration data update.
     * 
     * @param transactionConfig the received configuration data.
     */
    void onDataReceived(ConfigData transactionConfig);

    String[] getNameTokens(String elementName);

    /** Whether the node property is set. */
    boolean hasProperty(String key);

    /**
     * Is the transaction monitor enabled?
     *
     * @return boolean
     */
    boolean isEnabled();

    /**
     * Creates and returns a new {@link TransactionContext2}.
     *
     * @return {@link TransactionContext2}
     */
    TransactionContext2 createTransaction(TransactionContext tc);

    /**
     * Creates and returns a new {@link TransactionContext2} for a specific thread.
     *
     * @return {@link TransactionContext2}
     */
    TransactionContext2 createTransactionForThread(TransactionContext tc, Thread t);

    TransactionContext2 createTransactionFromConfig(List<String> includedNames, List<String> excludedNames, List<String> includedURLs, List<String> excludedURl, List<String> includedURLPattern, List<String> excludedURLPattern, BusinessTransactionType backendDiscoveryConfig, TransactionEntryPointType uriPointType, List<CallerChainEntry> callerChain);

    TransactionContext2 findTransactionFromConfig(List<String> includedNames, List<String> excludedNames, List<String> includedURLs, List<String> excludedUrl, List<String> includedURLPattern, List<String> excludedURLPattern, BusinessTransactionType backendDiscoveryConfig, TransactionEntryPointType uriPointType, List<CallerChainEntry> callerChain);

    InterceptionState getInterceptionState();

    void registerTransaction(TransactionContext2 tlce);

    void removeTransaction(TransactionContext2 tlce);

    Collection<Long> getTransactionIds();

    TransactionContext getTransactionById(Long id);

    TransactionContext2 getCurrentTransaction();

    void addMatchPoint(TransactionEntryPointType type, BusinessTransactionType ruleConfig, IMatchPointRule matchPointRule, String name);

    boolean hasBusinessTransaction(String name);

    void removeBusinessTransaction(String elementName);

    void recordEvent(String elementName, int transactionHashCode, com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitorInterceptor interceptor);

    boolean applyProperties(Map<String, String[]> tree);

    BusinessTransaction2 createEntryPointTransaction(Object target, Object arguments, TransactionEntryPointType entryPointType, BusinessTransactionType businessTransactionType);

    boolean isStarted();

    EventSink getCommonServiceHandle();

    void setEntryPointType(TransactionEntryPointType uriPointType, BusinessTransactionType entryPointType);

    BusinessTransaction2 getTransactionSnapshot();

    void reset();

    void setRules(InterceptionState interceptionState, boolean forceRefresh);

    void recordSnapshot(BusinessTransaction2 businessTransaction);

    void setEnabled(boolean enabled);

    void markTransactionComplete(TransactionContext2 tlce);

    void start();

    TransactionResolver getTransactionHandle();

    void setPropertyValues(String serviceName, String propertyName, Set<String> propertyValues);

    Set<String> getPropertyValues(String serviceName, String propertyName);

    void stop();

    boolean isActive();

    boolean isReportingEnabled();

    boolean isInstrumentationEnabled();

    boolean isCallStackCaptureEnabled();

    boolean isSnapshotEnabled();

    boolean isExitCallsEnabled();

    boolean isErrorDetectionEnabled();

    int getSamplingInterval();

    boolean isAsyncEnabled();

    int getMaxCallStackDepth();

    void servicePropertyChanged(String serviceName, String propertyName, String propertyValue);

    TransactionStatusHolder getTransactionStatusHolder();

    void finishTransaction(TransactionContext2 transactionContext);

    public boolean isSampled(long timeTaken);

    boolean isLoggingEnabled();

    void flush();

    void refresh();

    ExitCallMetrics2 getMetricsRecorder();

    TransactionDescriptor resolveResult(Object o, boolean isBackendBound);

    SnapshotBuilder getEumTransactionInfo();

    boolean isEumEnabled();

    void beginTransaction(TransactionContext2 tlce);

    TransactionContext lookupTransactions(long traceId, List<CallerChainEntry> callerEntries);

    void activateTransaction(TransactionContext2 businessTransactionImpl);

    AggregationManager getTransactionManagerConfig();

    ExitCallHandler2 getExitCallHandler();

    boolean isDatabaseEnabled();

    boolean isRemoteEnabled();

    boolean isMessagingEnabled();

    boolean isCacheEnabled();

    boolean isAsyncTransactionEnabled();

    boolean isCustomExitCallEnabled();

    boolean isServiceEndpointEnabled();

    int getExitCallThreshold();

    void addObserver(Observer monitor);

    void removeObserver(Observer monitor);

    ExitCallDetector getExitCallRegistry();

    boolean matchesFilters(List<CallerChainEntry> callerChain);

    boolean isTransactionExpired(long taskCreationTime);

    ExitCallNode getCommonServices();

    void setDebugEnabled(boolean b);

    void clearCache();

    boolean hasPendingWork();

    int getPendingCount();

    IConfigManager getConfigManager();

    boolean isConfigured();
    void setLogLevel(Logger log, Level level);
    boolean matchesFilterName(List<CallerChainEntry> chain, String filterName);

    boolean isInitialized();

    int getThreadCount();

    boolean isTransactionTracked(TransactionContext2 tc);

    boolean isTransactionActive(TransactionContext2 transactionContext);

    boolean isRunning();

    ThreadExecutionContext createTransactionLifecycle(TransactionContext2 tc);

    TransactionCounters getTransactionCounters();

    boolean isAutoDetectEnabled();

    ConfigPropertyListener getTransactionMetadata();

    boolean isProfilingEnabled();

    int getMaxTransactions();

    int getMinDuration();

    int getMaxDepth();

    int getMaxSize();

    int getTimeout();

    int getRetryCount();

    boolean isVerbose();

    int getBatchSize();

    boolean isCompressed();

    boolean isSecure();

    boolean isPersistent();

    int getQueueSize();

    long getLastUpdateTime();

    boolean isFlushRequired();

    int getPriority();

    int getWindowSize();

    ServiceEndpointTracker getServiceEndpointRegistry();

    ExitPointMetricsCollector getEndpointMetricsReporter();

    void setAsyncConfigs(AsyncTransactionConfigs asynConfigs);

    AsyncTransactionConfigs getAsyncConfigs();

    int getAsyncQueueSize();

    NetworkMonitor getNetworkMonitor();

    TransactionLog getTransactionLog();

    void addStatusObserver(Observer transactionMonitor);

    OriginatingNodeRegistry getTransactionTracer();

    void completeTransaction(TransactionContext2 originatingTransactionContext);

    CorrelationStore getTransactionProcessor();

    IConfigurationChannel getConfigurationChannel();

    ServiceContext getKernelServices();

    int getSnapshotCount();

    PercentileMethod getPercentileMethod();

    /** Whether the CPU, block and wait times of transaction threads are reported as metrics. */
    boolean isCpuMetricsEnabled();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumService getEumService();

    /** The execution context of the given transaction on its thread (time spent outside it), or null. */
    ThreadExecutionContext getThreadExecutionContext(TransactionContext2 transaction);

    AsyncTracker getAsyncTracker();

    /** Keeps the business transactions met, declared and registered by name (the registry and the entry point naming tell it). */
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DiscoveryTracker getDiscoveryTracker();

    /** Told when the registry registers a business transaction for a caller chain. */
    RegistrationListener getRegistrationListener();

    interface RegistrationListener {
        void onRegistered(TransactionContext businessTransaction);
    }

    /** Whether the exit call stores of the transaction states keep their maps pooled (TransactionState.getJdbcData). */
    boolean getStoreConfig();

    /** How many child calls (exit calls with a backend) a transaction state registers at most. */
    int getMaxChildTransactions();

    /** Up to how many calls of a transaction state its errors are recorded. */
    int getMaxErrorCount();

    /** The async transaction interceptors' name for {@link #getAsyncTracker()}. */
    default AsyncTracker getAsyncTransactionHandler() {
        return getAsyncTracker();
    }

    /** Told how each finished request went. */
    RequestObserver getRequestObserver();

    /** Keeps the statistics of finished requests. */
    RequestObserver getStatisticsObserver();

    /** Percentiles are computed when a percentile method is configured. */
    /** Whether analytics data may be collected for the transaction (the running monitor service's rule). */
    default boolean isAnalyticsEnabledFor(TransactionContext2 transactionContext) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService service
                = com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext.getService();
        return service != null && service.isAnalyticsAllowed(transactionContext);
    }

    default boolean isPercentileEnabled() {
        return getPercentileMethod() != null;
    }

    TransactionMonitorService getTransactionStats();

    /** The node's registration (component id, names): the configuration channel. */
    default IConfigurationChannel getNodeInfo() {
        return getConfigurationChannel();
    }

    default IConfigurationChannel getComponentInfo() {
        return getConfigurationChannel();
    }

    default TransactionContext getTransactionContext(long transactionId) {
        return getTransactionById(transactionId);
    }

    default TransactionResolver getTransactionResolver() {
        return getTransactionHandle();
    }

    default com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics getCallStackMetrics() {
        return getMetricsSnapshot();
    }

    default ExitPointMetricsReporter getExitPointMetricsReporter() {
        return getMetricsReporter();
    }

    default MetricsReporter2 getMetricsReporter2() {
        return getMetricsTimer();
    }

    /** The current thread's end user monitoring record. */
    default SnapshotBuilder getSnapshotBuilder() {
        return getEumTransactionInfo();
    }

    /** The names the timers and helpers use for members above (same meaning). */
    default ThresholdProvider getThresholdEvaluator() {
        return getThresholdProvider();
    }

    default boolean isExcluded(String elementName, TransactionEntryPointType type) {
        return matchesEntryPoint(elementName, type);
    }

    default EventSink getEventService() {
        return getCommonServiceHandle();
    }

    /** The agent's identity (application, tier, node ids): its registration channel. */
    default IConfigurationChannel getAgentIdentity() {
        return getConfigurationChannel();
    }

    /** The registry the POJO entry points are found in and registered with (TransactionMonitorHelper). */
    default TransactionResolver getEntryPointRegistry() {
        return getTransactionHandle();
    }

    /** The settings entry points are registered with: the metrics recorder the registry resolves transactions on. */
    default ExitCallMetrics2 getEntryPointConfig() {
        return getMetricsRecorder();
    }

    /** Records the snapshot exit calls a transaction makes (TransactionMonitorHelper.createExitCallHeader). */
    default SnapshotRecorder getSnapshotRecorder() {
        return (transaction, exitCall) -> {
            com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession snapshot = transaction.getSnapshot();
            if (snapshot != null) {
                snapshot.addExitCall(exitCall);
            }
        };
    }

    /** Adds an exit call to the snapshot the transaction collects (none: nothing to record). */
    interface SnapshotRecorder {
        void record(TransactionContext2 transaction, com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall exitCall);

        /** Adds an exit call with the time it took (TurboExitPointInterceptor). */
        default void addExitCall(TransactionContext2 transaction, com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall exitCall, int timeTakenMillis) {
            exitCall.setTimeTakenInMillis(timeTakenMillis);
            record(transaction, exitCall);
        }
    }

    /**
     * Times the exit calls a transaction makes against its entry point (TransactionMonitorHelper.finishExitCall):
     * the entry point's metrics record the call by the tier it went to, its type and the call chain; with no
     * live transaction at hand the call is reported directly (a call that did not succeed counts as an error).
     */
    default ExitCallStats getExitCallStats() {
        return (entryPoint, timeMillis, tierId, exitPointType, callChain, async, success, slow) ->
                entryPoint.getMetrics().recordExitCallWithList(null, tierId, exitPointType, callChain, null, true,
                        timeMillis, !success, false, null, false, 0L);
    }

    /** Records one timed exit call of an entry point. */
    interface ExitCallStats {
        void recordExitCall(TransactionContext entryPoint, int timeMillis, String tierId,
                            com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType exitPointType,
                            List<CallerChainEntry> callChain, boolean async, boolean success, boolean slow);
    }

    /** Whether the registry takes new business transactions beyond its capacity: when no maximum is set (0 or less). */
    default boolean isTransactionLimitDisabled() {
        return getMaxTransactions() <= 0;
    }

    /** How many business transactions (registered and pending) the registry may hold. */
    EntryPointLimit entryPointLimit = new EntryPointLimit();

    /** Reads the limit from the running monitor: its maximum number of business transactions. */
    final class EntryPointLimit {
        public int getValue() {
            AgentContext context = com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator.getAgentContext();
            return context == null ? 0 : context.getMaxTransactions();
        }
    }

    /** The business transaction the current thread's transaction belongs to, or null. */
    default TransactionContext currentTransactionContext() {
        TransactionContext2 current = getCurrentTransaction();
        return current == null ? null : current.getContext();
    }

    /** The request-level business transaction the current thread is in (the same as {@link #getTransactionSnapshot()}). */
    default BusinessTransaction currentBusinessTransaction() {
        return getTransactionSnapshot();
    }

    /** How many backends the exit call cache registers at most; exit calls beyond go to the overflow backend. */
    int getMaxBackends();

    /** Names the backend of the exit calls the exit call cache cannot register any more. */
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.OverflowBackendResolver getOverflowBackendResolver();

    /** An exit call cache registers the exit calls it holds unresolved. */
    void addLookupListener(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.UnresolvedCallsListener listener);

    /** The custom exit point ids whose calls are suppressed (AbstractExitPointInterceptor). */
    default com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointSuppressor getExitPointSuppressor() {
        return com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointSuppressor.getInstance();
    }
}
