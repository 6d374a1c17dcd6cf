package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

/**
 * Prepares the hot spot recording outside a running agent (benchmarks): every thread starts
 * with no hot spot data.
 */
public final class HotspotBootstrap {
    private HotspotBootstrap() {
    }

    public static void initialize() {
        AHotspotInterceptor.resetAllThreadData();
    }
}
