package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;

import java.util.Date;

/**
 * The metric values collected for one reporting window, queued until they are sent to the controller.
 */
public class MetricBatch {
    private final Date timestamp;
    private final MetricEntryGroup entryGroup;

    public MetricBatch(Date timestamp, MetricEntryGroup entryGroup) {
        this.timestamp = timestamp;
        this.entryGroup = entryGroup;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public MetricEntryGroup getEntryGroup() {
        return entryGroup;
    }

    /** The number of metric values in the batch. */
    public int size() {
        MetricEntry[] entries = entryGroup == null ? null : entryGroup.getEntries();
        return entries == null ? 0 : entries.length;
    }
}
