package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

/**
 * Decides whether hot spot collection can start: hot spots are switched on, the node has its
 * snapshot directory (the agent is registered and enabled) and the instrumentation is ready.
 */
class HotspotEnableCheck {
    boolean canEnable(HotSpotTracker tracker) {
        return tracker.isActive() && tracker.getSnapshotDir() != null && tracker.getSnapshotService().isBciReady();
    }
}
