/*
 * Declares what a monitor delegate offers: lifecycle calls, the configuration and metrics objects,
 * starting, resuming, discarding and reporting transactions, recording call stacks, exit calls and
 * durations, and a set of feature switches. Many members mirror INonBootTransactionMonitor under
 * other names and with matching parameter types. Go by the declared types rather than the names:
 * getAgentContext yields a MetricSender and getServiceContext an EventSink. The calls are only
 * declared here, so any required order comes from the delegator and the implementing class.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.boot.transactionmonitor.IBootTransactionContext;
import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSettings;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionStatusHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallDetector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EndUserMonitoringRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.rest.controller.request.ExcludedBT;
import com.fenvetra.ee.util.spi.TaskScheduler;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What a {@link com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitorDelegator} hands its
 * calls to: the monitor's members under the delegator's names, the table of the calls it takes (by hook index),
 * the thread it takes them on (null: any thread), and the monitor it is attached to.
 */
public interface MonitorDelegate {
    /** Which calls are handed to this delegate, by hook index; indices past the end are not. */
    boolean[] getEnabledHooks();

    /** Called once the delegator holds this delegate, with the delegator. */
    void attach(AgentContext monitor);

    /** The only thread whose calls are handed on, or null for every thread. */
    Thread getOwnerThread();

    /**
     * ServiceContext here is kernel.spi.ServiceContext. Its single-type import shadows the
     * ServiceContext interface of this same package. The other five arguments have the types that
     * getAgentContext, getServiceContext, getConfigurationChannel's owner config manager,
     * getBciEngine and the scheduler return or use.
     */
    void initialize(ServiceContext ctx, MetricSender ca, EventSink em, IConfigManager tca, InstrumentationContext pce, TaskScheduler tls);

    ThresholdProvider getTransactionState();

    /**
     * recordExitCall differs from recordCallStack only by the BusinessTransaction2 that the exit
     * call belongs to.
     */
    void recordCallStack(TransactionContext2 tc, CallStackMode csc);

    void recordExitCall(TransactionContext2 tc, BusinessTransaction2 bt, CallStackMode csc);

    void recordDuration(TransactionContext2 tc, long duration);

    void completeTransaction(TransactionContext2 tc);

    SnapshotSettings getSnapshot();

    ErrorCaptureConfig getErrorHandler();

    TransactionContext2 getTransactionContext();

    void setExcludedBTs(Set<ExcludedBT> tobs);

    boolean matchesEntryPoint(String uri, TransactionEntryPointType type);

    ExitCallDetector getExitCallRegistry();

    MetricSender getAgentContext();

    MetricsCollector getMetricsCollector();

    CallStackMetrics getMetricsRegistry();

    MetricsReporter getAgentMetrics();

    IConfigurationChannel getConfigurationChannel();

    String resolveTransactionName(String key);

    boolean isExcluded(String service);

    void registerDataListener(ConfigData configData);

    String[] lookupNames(String service);

    boolean isReady();

    InstrumentationContext getBciEngine();

    /**
     * Mirrors the two INonBootTransactionMonitor.startTransaction overloads. The version without a
     * thread returns an ITransactionContext; the thread-taking version returns only a
     * TransactionContext2.
     */
    ITransactionContext startTransaction(TransactionContext t2);

    TransactionContext2 startTransactionOnThread(TransactionContext t2, Thread thread);

    /**
     * The parameter types, in order, match INonBootTransactionMonitor.continueTransaction: six
     * string lists, the business transaction type, the entry point type and the caller chain. The
     * parameter names do not describe their types; for example, uri is the entry point type.
     */
    TransactionContext2 startBusinessTransaction(List<String> entries, List<String> functions, List<String> ticket, List<String> intro, List<String> callGraph, List<String> form, BusinessTransactionType dropdown, TransactionEntryPointType uri, List<CallerChainEntry> method);

    /**
     * Has the same parameter types as startBusinessTransaction, and so also matches
     * createContinuingTransaction.
     */
    TransactionContext2 resumeBusinessTransaction(List<String> entries, List<String> functions, List<String> ticket, List<String> intro, List<String> callGraph, List<String> form, BusinessTransactionType dropdown, TransactionEntryPointType uri, List<CallerChainEntry> method);

    void discardTransaction(TransactionContext2 context);

    void reportTransaction(TransactionContext2 context);

    Collection<Long> getTransactionIds();

    /**
     * Takes a boxed Long id, like INonBootTransactionMonitor.getBusinessTransaction.
     */
    TransactionContext getTransactionById(Long id);

    TransactionContext2 getActiveTransaction();

    /**
     * Has the same argument types and order as INonBootTransactionMonitor.addMatchPointRule.
     */
    void registerMatchPoint(TransactionEntryPointType entryPointType, BusinessTransactionType businessTaskType, IMatchPointRule rule, String taskName);

    boolean isSuppressed(String name);

    /**
     * Takes the same map type as INonBootTransactionMonitor.setRequestParameters, mapping each
     * name to an array of values.
     */
    boolean applyConfiguration(Map<String, String[]> configurationMap);

    /**
     * The argument types and order match INonBootTransactionMonitor.startRequest: two Objects,
     * then the entry point type and the business transaction type. It returns the
     * BusinessTransaction2 that IRequestContext extends.
     */
    BusinessTransaction2 createTransaction(Object type, Object operation, TransactionEntryPointType entryPointType, BusinessTransactionType businessTaskType);

    boolean isSnapshotEnabled();

    EventSink getServiceContext();

    /**
     * Takes the same argument types as INonBootTransactionMonitor.markEntryPoint.
     */
    void setTransactionEntryPoint(TransactionEntryPointType entryPointType, BusinessTransactionType businessTaskType);

    BusinessTransaction2 getCurrentSegment();

    void flushPending();

    void resetState();

    TransactionResolver getTransactionTracker();

    void startMetricsAlias(String typeClassName, String operation, Set<String> filters);

    Set<String> getTransactionNames(String typeClassName, String operation);

    void clearCaches();

    boolean isErrorDetectionEnabled();

    boolean isMetricsEnabled();

    boolean isInstrumentationEnabled();

    boolean isDebugEnabled();

    int getMaxSnapshots();

    boolean isSamplingActive();

    int getQueueSize();

    /**
     * Receives the property name together with its value before and after the change.
     */
    void servicePropertyChanged(String property, String oldValue, String newValue);

    TransactionStatusHolder getTransactionConfig();

    void recordExitCallContext(TransactionContext2 context);

    boolean shouldSample(long duration);

    boolean isEnabled();

    void startMetrics();

    void stopMetrics();

    ExitCallMetrics2 getHistogramMetrics();

    /**
     * EndUserMonitoringRecord is assignable to SnapshotBuilder, which
     * INonBootTransactionMonitor.getEumContext returns.
     */
    EndUserMonitoringRecord getEumContext();

    IBootTransactionContext getBootCurrentTransaction();
}
