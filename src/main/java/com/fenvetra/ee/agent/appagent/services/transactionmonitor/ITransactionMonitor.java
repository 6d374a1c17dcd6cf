/*
 * Defines the transaction monitor service for the rest of the agent. A deprecated initialize call
 * takes the kernel collaborators, start and stop have matching status queries, and accessors
 * return the registries, metric reporters, collectors and trackers the service holds. Most other
 * methods return settings as booleans, ints, longs, strings or string arrays. The interface also
 * extends ServicePropertyListener. Other parts can register java.util.Observer callbacks for the
 * segment limit, the maximum transaction count, diagnostic mode and property changes.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AggregationManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BackendResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.OriginatingNodeRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.PropertyKeySet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitorSettings;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles.PercentileMethod;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.rest.controller.request.AsyncTransactionConfigs;
import com.fenvetra.ee.rest.controller.request.ExcludedBT;

import java.util.Collection;
import java.util.Observer;
import java.util.Set;

/**
 * The transaction monitor service: its lifecycle, the settings it reads from the service
 * configuration, and the registries, reporters and collectors it owns.
 */
public interface ITransactionMonitor extends ServicePropertyListener {

    /**
     * Takes every collaborator in one call: service context, metric sender, the commonservices
     * EventSink, config manager, the BCI engine's instrumentation context and a task scheduler.
     * getServiceLocator, getMetricService, getEventService, getConfigManager and getBciEngine
     * return values of these same types.
     */
    @Deprecated
    void initialize(com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext serviceLocator, com.fenvetra.ee.agent.appagent.kernel.MetricSender metricService, com.fenvetra.ee.agent.commonservices.EventSink eventService, IConfigManager manager, com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext bciEngine, com.fenvetra.ee.util.spi.TaskScheduler scheduler);

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider getThresholdProvider();

    boolean isSuspended();

    boolean isStarted();

    void stop();

    void start();

    com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService getSnapshotService();

    OriginatingNodeRegistry getOriginatingNodes();

    /**
     * Error handling is split across two accessors of different types: getErrorProcessor returns
     * an ErrorCaptureConfig, and getErrorHandler returns this package's IErrorHandler.
     */
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig getErrorProcessor();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.IErrorHandler getErrorHandler();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContextFactory getContextFactory();

    void setExcludedBTs(Set<ExcludedBT> excludedBTs);

    /**
     * Exclusion is checked with a key together with a TransactionEntryPointType, not with the key
     * alone. The exclusions are exchanged as a Set of ExcludedBT through setExcludedBTs and
     * getExcludedBTs.
     */
    boolean isExcluded(String key, TransactionEntryPointType transactionEntryPointType);

    /**
     * Business transactions are identified by long ids here and in the Collection that
     * getBusinessTransactionIds returns.
     */
    boolean isSelectedBusinessTransaction(long id);

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallRules getExitCallRules();

    com.fenvetra.ee.agent.appagent.kernel.MetricSender getMetricService();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter getMetricsReporter();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMetricStore getTransactionMetricStore();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetricsCollector getTransactionMetricsCollector();

    /**
     * Go by the return types rather than the names. getMetricsReporter returns an
     * ExitPointMetricsReporter, getEndpointMetricsReporter returns an ExitPointMetricsCollector,
     * and getMetricsCollector returns a MetricsCollector.
     */
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsCollector getEndpointMetricsReporter();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics getCallStackMetrics();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BaseMetricsReporter getBaseMetricsReporter();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMetricTask getMetricTask();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncHandOffCorrelator getAsyncHandOffCorrelator();

    IConfigurationChannel getConfigurationChannel();

    BackendResolver getBackendResolver();

    /**
     * Raw settings are read by string key, as a String, as a boolean through getBooleanProperty,
     * or as a String array through getPropertyList.
     */
    String getProperty(String key);

    boolean getBooleanProperty(String key);

    TransactionMonitorSettings getTransactionMonitorSettings();

    String[] getPropertyList(String key);

    boolean isTestMode();

    com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext getBciEngine();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsCollector getMetricsCollector();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.IServiceEndpointProcessor getServiceEndpointProcessor();

    Collection<Long> getBusinessTransactionIds();

    /**
     * Returns the commonservices EventSink, the type initialize takes, not this package's
     * EventSink interface of the same simple name.
     */
    com.fenvetra.ee.agent.commonservices.EventSink getEventService();

    boolean isCaptureEnabled();

    void setCaptureEnabled(boolean captureEnabled);

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver getBusinessTransactionRegistry();

    /**
     * String sets are stored under a pair of strings, a prefix and a suffix. clearStringSetCache
     * takes no key, so it cannot target a single pair.
     */
    void putStringSet(String prefix, String suffix, Set<String> set);

    Set<String> getStringSet(String prefix, String suffix);

    void clearStringSetCache();

    boolean isAsyncTrackingEnabled();

    boolean isThreadCorrelationEnabled();

    boolean isMonitoringEnabled();

    boolean isExitCallCaptureEnabled();

    boolean isBackendDiscoveryEnabled();

    boolean isSnapshotCollectionEnabled();

    int getDepthLimit();

    boolean isCallGraphEnabled();

    int getMaxSnapshotDepth();

    boolean isCheckEnabled();

    boolean isAsyncEnabled();

    int getMinSampleSize();

    int getMaxDepth();

    int getMaxSampleSize();

    int getSnapshotThreshold();

    int getThreadLimit();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.CorrelationTimestampConfig getTimestampConfig();

    int getChainDepth();

    boolean isMonitorEnabled();

    IConfigManager getConfigManager();

    PropertyKeySet getPropertyKeys();

    int getMaxTransactions();

    boolean isUnmonitoredAllowed();

    int getSampleRate();

    boolean isErrorDetailEnabled();

    boolean isLogAppenderEnabled();

    boolean isSqlTrackingEnabled();

    boolean isQuietMode();

    boolean isReportEnabled();

    int getBufferSize();

    boolean isCustomExitPointsEnabled();

    boolean isDynamicInstrumentationEnabled();

    boolean isRetransformEnabled();

    Set<ExcludedBT> getExcludedBTs();

    boolean isGroupUnmonitoredBackends();

    /**
     * The percentile method is the one from the metric generation aggregation package.
     */
    PercentileMethod getPercentileMethod();

    /**
     * All four add-observer methods (segment limit, maximum transactions, diagnostic mode,
     * property change) take a java.util.Observer. This interface declares no method for removing
     * one.
     */
    void addSegmentLimitObserver(Observer observer);

    void addMaxTransactionsObserver(Observer observer);

    long getTimeoutMillis();

    com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext getServiceLocator();

    int getRegisteredCount();

    boolean isJdbcTrackingEnabled();

    boolean isReportingEnabled();

    int getCheckIntervalMillis();

    AggregationManager getAggregationManager();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallFactory getExitCallFactory();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallTracker getExitCallTracker();

    void addDiagnosticModeObserver(Observer observer);

    long getNodeId();

    /**
     * Diagnostic mode has this setter, the isDiagnosticMode query and observers registered through
     * addDiagnosticModeObserver.
     */
    void setDiagnosticMode(boolean diagnosticMode);

    /**
     * Takes no argument and returns nothing. Whether the slow threshold is reached is read
     * separately through isSlowThresholdReached.
     */
    void incrementSlowCount();

    boolean isSlowThresholdReached();

    int getMaxStringLength();

    boolean isDiagnosticMode();

    int getServiceEndpointCount();

    boolean isCheckerEnabled();

    int getSegmentLimit();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionStatistics getTransactionStatistics();

    /**
     * Async transaction configs are passed as the REST request type AsyncTransactionConfigs, with
     * this setter and the getter below it.
     */
    void setAsyncTransactionConfigs(AsyncTransactionConfigs asyncTransactionConfigs);

    AsyncTransactionConfigs getAsyncTransactionConfigs();

    int getTranCount();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.network.NetworkTracker getNetworkTracker();

    /**
     * The method named getThreadPolicy returns a nonboot.spi TransactionLog.
     */
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionLog getThreadPolicy();

    void addPropertyChangeObserver(Observer observer);

    /**
     * Like getMaxStringLength, this limit is returned as a plain int.
     */
    int getMaxListLength();
}
