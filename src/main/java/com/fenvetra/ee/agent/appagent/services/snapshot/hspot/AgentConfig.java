package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

/**
 * The hot spot settings of the agent: whether hot spot tracking is on (set from the call graph
 * configuration), whether diagnostic sessions and forced capture are on, and the limits of the
 * hot spot collection.
 */
public class AgentConfig {
    /** Whether hot spots are tracked. */
    public static volatile boolean enabled;
    /** Whether diagnostic sessions may capture hot spots of their business transactions. */
    public static volatile boolean diagnosticsEnabled;
    /** Whether every transaction's hot spots are captured, tracked or not. */
    public static volatile boolean forceCapture;
    public static volatile boolean debugEnabled;
    /** The most hot spot entries a transaction keeps. */
    public static volatile int instanceLimit = 5000;
    /** How often the collected hot spot methods are flushed. */
    public static volatile long intervalMillis = 20000L; // HotSpotTracker.INITIAL_DELAY_MS
    /** How many hot spot methods are collected before a flush is due. */
    public static volatile int collectionLimit = 80; // HotSpotTracker.DEFAULT_ENTRY_LIMIT

    public static void setHotspotsEnabled(boolean hotspotsEnabled) {
        enabled = hotspotsEnabled;
    }

    public static boolean isForceCapture() {
        return forceCapture;
    }

    public static boolean isDiagSessionEnabled() {
        return diagnosticsEnabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /** The agent configuration from the controller was applied: the hot spot tracker re-reads the settings. */
    public static void onConfigUpdated() {
        com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig.notifySettingsChanged();
    }
}
