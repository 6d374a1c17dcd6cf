/*
 * Keeps one MetricsBatch per component name. The first record for a name creates its batch, and
 * later records for that name add to the same batch. drain hands over the whole map and starts a
 * fresh one.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import java.util.HashMap;
import java.util.Map;

/**
 * The exit call aggregator of {@link TransactionMonitorService2}; its callers synchronize on one lock.
 */
public class ExitCallAggregatorImpl implements ExitCallAggregator {
    private Map<String, MetricsBatch> batches = new HashMap<String, MetricsBatch>();

    @Override
    public void record(String name, String type, String label, int count, int duration, int maxDuration,
                       int minDuration, String detail) {
        MetricsBatch batch = batches.get(name);
        if (batch == null) {
            batch = new MetricsBatch(name);
            batches.put(name, batch);
        }
        batch.add(type, label, detail, count, duration, maxDuration, minDuration);
    }

    @Override
    public Map<String, MetricsBatch> drain() {
        // A new map is swapped in rather than the old one cleared, so later records never touch
        // the batches already returned.
        Map<String, MetricsBatch> drained = batches;
        batches = new HashMap<String, MetricsBatch>();
        return drained;
    }
}
