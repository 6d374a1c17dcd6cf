package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.util.javaspecific.Stopwatch;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The snapshot settings the transaction monitor, the call graph sampler and the hot spot tracker read:
 * the limits of one snapshot, the byte budgets of the snapshot and segment uploads, the sampling
 * back-off and the capture switches. Observers (the hot spot tracker) are told when the settings change.
 */
public class SnapshotConfig {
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

    private static final class SettingsObservable extends Observable {
        void changed() {
            setChanged();
            notifyObservers();
        }
    }
}
