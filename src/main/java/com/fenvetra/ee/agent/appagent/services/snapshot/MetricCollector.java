package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;

/**
 * The snapshot reporter's per-minute task: starts a new upload budget for the dispatcher (the bytes
 * of segments and snapshots sent count against {@link SnapshotConfig#SEGMENTS_BYTE_BUDGET} and
 * {@link SnapshotConfig#SNAPSHOTS_BYTE_BUDGET} per minute) and drops the waiting hot spot snapshots
 * while the agent is not enabled.
 */
public class MetricCollector implements Runnable {
    private final IConfigurationChannel channel;
    private final SnapshotDispatcher dispatcher;
    private final JmsPerformanceMetric hotspotSnapshots;

    public MetricCollector(IConfigurationChannel channel, SnapshotDispatcher dispatcher, JmsPerformanceMetric hotspotSnapshots) {
        this.channel = channel;
        this.dispatcher = dispatcher;
        this.hotspotSnapshots = hotspotSnapshots;
    }

    @Override
    public void run() {
        dispatcher.resetCounters();
        if (!channel.isInitializedAndAgentEnabled()) {
            hotspotSnapshots.clear();
        }
    }
}
