package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import java.util.Map;

/**
 * Aggregates the exit calls of finished snapshots into top summary statistics until they are
 * drained for a report: per called component, per exit type, label and detail (statement, URL...).
 */
public interface ExitCallAggregator {

    /**
     * Adds calls to a component. maxDuration/minDuration are -1 when a single call is recorded
     * (its duration is then both).
     */
    void record(String name, String type, String label, int count, int duration, int maxDuration, int minDuration,
                String detail);

    /** The batches gathered since the last drain, by component name; the aggregator starts empty again. */
    Map<String, MetricsBatch> drain();
}
