/*
 * Declares what the kernel calls on the adapter: lifecycle hooks, factories for the transaction
 * monitor, metrics, counters, call stack trackers and threads, handlers for configuration,
 * snapshots, request segments and call stacks, and getters for the agent's kind and its entry
 * point, exit point and business transaction types. Only the two default methods carry behaviour:
 * each forwards to its abstract factory, createMetrics or createIntervalMetrics, with the monitor
 * session taken from the static AgentContext.getTransactionMonitor() call. An implementation that
 * provides those two factories therefore gets both metric lookups working.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigState;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSettings;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.SnapshotCountTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ErrorSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTPerformanceCounterType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.PerformanceCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.ErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.FileDetector;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;
import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.Map;

/**
 * What the kernel asks of the adapter of the kind of agent that runs (Java, proxy for other languages):
 * its transaction monitor, metrics, counters, call stacks and error configuration.
 * {@link AbstractAgentAdapter} holds the common behaviour.
 */
public interface AgentAdapterContract {
    void initialize(ConfigState configState, Logger logger);

    ErrorSettings createRequestCounter(RequestCounter.Type semantic);

    void registerCounterNames(Map<BTPerformanceCounterType, String> counters);

    void onStart();

    void onPause();

    void onResume();

    void onStop();

    Thread createThread(TransactionContext2 context);

    void applyErrorConfiguration(ErrorConfiguration config, Logger log);

    /**
     * Deprecated, so code compiled against it gets a warning; its AgentContext parameter is the
     * transactionmonitor type, while the metric factories below take the nonboot spi type of the
     * same simple name.
     */
    @Deprecated void applyApplicationConfiguration(ApplicationConfiguration config, AgentContext agentContext, Logger log);

    /**
     * The monitor session type is spelled out in full because the single-type import binds the
     * simple name AgentContext in this file to the transactionmonitor class, which also shadows
     * this package's own AgentContext class.
     */
    TransactionMetrics2 createMetrics(MetricRegistry metricRegistry, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext monitorSession);

    /**
     * Same as createMetrics but keyed by a metric id, which getTransactionMetricsForId hands on
     * unchanged.
     */
    TransactionMetrics2 createIntervalMetrics(MetricRegistry metricRegistry, long metricUID, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext monitorSession);

    /** The metrics of a transaction scope's registry, for the monitor the agent context runs (createMetrics). */
    default TransactionMetrics2 getTransactionMetrics(MetricRegistry metricRegistry, AgentContext agentContext) {
        // The registry is passed through as given, and the session comes from the static
        // AgentContext.getTransactionMonitor(), whose result has to be assignable to the nonboot
        // spi AgentContext that createMetrics takes.
        return createMetrics(metricRegistry, AgentContext.getTransactionMonitor());
    }

    /** The interval metrics of a transaction scope's registry under an id (createIntervalMetrics). */
    default TransactionMetrics2 getTransactionMetricsForId(MetricRegistry metricRegistry, long metricUID, AgentContext agentContext) {
        // Same lookup as getTransactionMetrics; an id of 42 reaches createIntervalMetrics as 42,
        // together with the same monitor session.
        return createIntervalMetrics(metricRegistry, metricUID, AgentContext.getTransactionMonitor());
    }

    String getDescription();

    void scanFiles(File[] scanPath, FileDetector detector, File rootPath, FileFilter filter);

    void onRequestSegment(RequestSegmentData segment, SnapshotSession session);

    void onCallStack(SnapshotCountTracker callStack, TransactionContext2 transactionContext);

    String getAgentName();

    TransactionMonitor2 createTransactionMonitor(TaskScheduler scheduler, int infraTypeId, ThresholdProvider dataProvider, IConfigManager configManager, SnapshotManager snapshotManager, EventSink eventSink);

    String getAgentTypeName();

    void onSnapshotEvent(SnapshotManager snapshotEvent);

    void onConfigChanged(KernelConfig config);

    /**
     * The last parameter is the nonboot spi AgentContext, written in full for the same reason as
     * in createMetrics.
     */
    void processRules(NonBootMetricsContext[] nonoBootMetricsContext, ExitCallHandler[] transactionExitCallInfoTransforms, ConcurrentLongMap<String, ExitCallHandler> metadataExtractorsInfo, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext);

    SnapshotCountTracker createCallStack(TaskScheduler scheduler, SnapshotSettings settings, EventSink eventSink, boolean useExtendedStack);

    void recordEvent(long metricId, long snapshotId, String message);

    AgentType getAgentType();

    void setAsyncActivityEnabled(boolean asyncEnabled);

    TransactionExitPointType getExitPointType();

    TransactionEntryPointType getEntryPointType();

    PerformanceCounter createMetricsCollector(List<CallerChainEntry> callChain);

    BusinessTransactionType getBusinessTransactionType();

    boolean isSupported();
}
