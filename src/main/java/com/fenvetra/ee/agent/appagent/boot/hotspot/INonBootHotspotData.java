package com.fenvetra.ee.agent.appagent.boot.hotspot;

/**
 * The agent-side owner of a thread's {@link BootHotspotData}: it starts the thread's transaction
 * and turns the recorded hot spot data into statistics when the thread's data is dropped.
 */
public interface INonBootHotspotData {
    void startTransaction(long btId, String txnName, long startTime, boolean tolerateStackCorruption,
                          boolean resolveCalls, boolean resolveStack, boolean collectCPU);

    BootHotspotData getBootHotspotData();

    void updateHotspotStats();
}
