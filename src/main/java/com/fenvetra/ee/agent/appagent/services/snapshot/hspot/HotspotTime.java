package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.util.ClockProvider;

/**
 * The clock hot spot transactions are started with (wall clock milliseconds).
 */
public final class HotspotTime {
    private HotspotTime() {
    }

    public static long currentTime() {
        return ClockProvider.getClock().currentTime();
    }
}
