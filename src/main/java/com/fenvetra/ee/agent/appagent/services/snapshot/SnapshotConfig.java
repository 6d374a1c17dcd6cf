package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotspotRecorder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.IRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ProcessSnapshotData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.javaspecific.Stopwatch;

import java.util.Collections;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The snapshot settings the transaction monitor, the call graph sampler and the hot spot tracker read:
 * the limits of one snapshot, the byte budgets of the snapshot and segment uploads, the sampling
 * back-off and the capture switches. Observers (the hot spot tracker) are told when the settings change.
 * An instance, built from the kernel's parts (SnapshotServiceFactory), is the kernel's snapshot service:
 * it builds the {@link SnapshotManager} when started and hands the transaction monitor's calls to it.
 */
public class SnapshotConfig implements SnapshotService {
    /** Whether snapshots are collected at all. */
    public static volatile boolean enabled = true;
    /** Slow-transaction threshold (ms) from which a snapshot is taken. */
    public static volatile int threshold = 1000;
    /** Window (minutes) in which the snapshot count is limited. */
    public static volatile int window = 10;
    /** Snapshots still allowed in the current window. */
    public static volatile Stopwatch stopwatch = new Stopwatch(20);

    /** Upload budgets, in KB, of the request segments and of the snapshots (call graphs, allocations). */
    public static volatile long SEGMENTS_BYTE_BUDGET = 5 * 1024;
    public static volatile long SNAPSHOTS_BYTE_BUDGET = 10 * 1024;

    /** Number of methods the hot spot data of one transaction can hold. */
    public static volatile int hotspotCapacity = 500;
    /** Exit calls, and database calls, kept in one snapshot. */
    public static volatile int maxExitCalls = 500;
    public static volatile int maxDbCalls = 500;
    public static final int MAX_EXIT_CALLS = 500;
    /** Whether database call details (SQL) are normalized in snapshots. */
    public static volatile boolean normalizeDbDetails = false;
    public static volatile boolean alwaysNormalizeSql = false;
    /** Empty samples after which the call graph sampling interval grows. */
    public static volatile int intervalBackoffSampleCount = 20;
    /** Snapshots the snapshot manager tracks at most. */
    public static volatile int maxSnapshots = 100;
    /** Default sampling interval (ms) of the call graph. */
    public static volatile int defaultInterval = 10;
    public static volatile boolean CAPTURE_CALL_STACK = true;
    public static volatile boolean COLLECT_METRICS = true;

    private static volatile int captureLimit = 0;
    private static volatile boolean creationStackCapture = false;
    private static volatile boolean capturingParams = false;

    private static final SnapshotStats snapshotStats = new SnapshotStats();
    private static final Map<String, EntityMapping> entityMappings = new ConcurrentHashMap<String, EntityMapping>();
    private static final SettingsObservable observers = new SettingsObservable();

    private final Observer hotspotTracker;
    private final InstrumentationContext instrumentationContext;
    private final ConfigurationApi configurationApi;
    private final AgentKernelContext kernelContext;
    private volatile ServiceContext serviceContext;
    private volatile Map<String, String> properties = Collections.emptyMap();

    public SnapshotConfig(Observer hotspotTracker, InstrumentationContext instrumentationContext,
                          ConfigurationApi configurationApi, AgentKernelContext kernelContext) {
        this.hotspotTracker = hotspotTracker;
        this.instrumentationContext = instrumentationContext;
        this.configurationApi = configurationApi;
        this.kernelContext = kernelContext;
    }

    /** Registers an observer that is told whenever the snapshot settings change. */
    public static void addObserver(Observer observer) {
        observers.addObserver(observer);
    }

    /** Snapshots that may be captured per poll of the hot spot tracker; 0 means no limit. */
    public static int getCaptureLimit() {
        return captureLimit;
    }

    /** Whether the hot spot snapshots are polled (refreshed), which follows the snapshot switch. */
    public static boolean isPollingEnabled() {
        return enabled;
    }

    public static SnapshotStats getSnapshotStats() {
        return snapshotStats;
    }

    /** The entity mapping configured for a class, or null. */
    public static EntityMapping findEntityMapping(String className) {
        if (className == null) {
            return null;
        }
        return entityMappings.get(className);
    }

    /** Whether the stack that created a thread context is captured (for debugging context leaks). */
    public static boolean isCreationStackCaptureEnabled() {
        return creationStackCapture;
    }

    /** Whether method parameters are captured in snapshots. */
    public static boolean isCapturingParams() {
        return capturingParams;
    }

    /** The snapshot settings were updated from the controller: the observers re-read them. */
    public static void notifySettingsChanged() {
        observers.changed();
    }

    // ---- the snapshot service

    /** The snapshot manager: it registers itself with the kernel's agent context when built ({@link #start()}). */
    private SnapshotManager manager() {
        return com.fenvetra.ee.agent.appagent.kernel.AgentContext.getInstance().getSnapshotManager();
    }

    @Override
    public void setServiceContext(ServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }

    @Override
    public void configure(ConfigData configData) {
        this.properties = configData.getProperties();
    }

    /** Builds the snapshot manager from the kernel's parts and the service's configured properties. */
    @Override
    public void start() {
        // the request contexts come from the running transaction monitor, which the kernel's monitor facade creates
        com.fenvetra.ee.agent.appagent.kernel.KernelManager.getKernelServices().getTransactionMonitorFacade();
        new SnapshotManager(kernelContext.getConfigurationChannel(), kernelContext.getLifeCycleManager().getRuntimeState(),
                properties, getHotSpotTracker(), kernelContext.getNodeDirName(), kernelContext.getInstrumentation(),
                LogConfigFacade.getScheduler(), kernelContext.getConfigManager(),
                com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator.getTransactionMonitor(), enabled, false);
    }

    /** All services run: the snapshot reporter starts sending. */
    @Override
    public void allServicesStarted() {
        manager().start();
    }

    @Override
    public void hotDisable() {
        manager().setCollectionEnabled(false);
    }

    @Override
    public void hotEnable() {
        manager().setCollectionEnabled(true);
    }

    @Override
    public HotSpotTracker getHotSpotTracker() {
        return (HotSpotTracker) hotspotTracker;
    }

    @Override
    public boolean isDiagSessionActive(long transactionId) {
        return manager().hasSnapshotFor(transactionId);
    }

    @Override
    public void addExitCall(TransactionContext2 transaction, TransactionExitPointType exitPointType, ExitCallNode exitCall) {
        transaction.setCurrentExitCall(exitCall);
    }

    @Override
    public void discardExitCall(TransactionContext2 transaction) {
        transaction.setCurrentExitCall(null);
    }

    @Override
    public void recordExitCall(TransactionContext2 transaction, SnapshotExitCall snapshotExitCall,
                               TransactionExitPointType exitPointType, ExitCallNode exitCall) {
        SnapshotSession session = transaction.getSnapshotSession();
        if (session != null) {
            session.addExitCall(snapshotExitCall);
        }
    }

    /** The minimum time (ms) of a database call for its snapshot details to be kept: the call graph
     *  configuration's minimum JDBC duration (CallStackConfigurator keeps it as the hotspot state). */
    @Override
    public int getExitCallThreshold() {
        return manager().getCallStackSettings().getHotspotState();
    }

    /** The snapshot depth set on the manager (SnapshotManager.setDepth). */
    @Override
    public int getSnapshotLevel() {
        return manager().getDepth();
    }

    @Override
    public boolean shouldCollect(ITransactionContext transaction) {
        return manager().shouldSnapshot(transaction);
    }

    @Override
    public void schedule(final ITransactionContext transaction, long delay) {
        LogConfigFacade.getScheduler().schedule(new Runnable() {
            public void run() {
                collect(transaction);
            }
        }, delay, AgentTimeUnit.MILLISECONDS);
    }

    @Override
    public SnapshotInfo getSnapshotInfo(ITransactionContext transaction) {
        SnapshotSession session = transaction.getSnapshotSession();
        return session == null ? null : session.getSnapshot();
    }

    @Override
    public void beginCapture(ITransactionContext transaction) {
        manager().startSnapshot(transaction);
    }

    @Override
    public void endCapture(ITransactionContext transaction) {
        manager().releaseSnapshot(transaction);
    }

    @Override
    public void collect(ITransactionContext transaction, IRequestContext requestContext, CallStackMode callStackMode) {
        manager().captureCallStackSnapshot(transaction, requestContext, callStackMode);
    }

    @Override
    public void collect(ITransactionContext transaction, CallStackMode callStackMode) {
        manager().captureSnapshot(transaction, callStackMode);
    }

    @Override
    public void collect(ITransactionContext transaction) {
        manager().finishSnapshot(transaction);
    }

    @Override
    public void addProcessSnapshot(ProcessSnapshotData processSnapshotData) {
        manager().submitProcessSnapshot(processSnapshotData);
    }

    @Override
    public void addHotspotData(ITransactionContext transaction, HotspotRecorder hotspotData) {
        manager().captureHotspotSnapshot(transaction, hotspotData);
    }

    /** The transaction monitor's thresholds changed: the observers re-read the snapshot settings. */
    @Override
    public void refresh() {
        notifySettingsChanged();
    }

    private static final class SettingsObservable extends Observable {
        void changed() {
            setChanged();
            notifyObservers();
        }
    }
}
