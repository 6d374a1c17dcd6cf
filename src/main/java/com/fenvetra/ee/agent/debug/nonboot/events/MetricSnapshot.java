/*
 * Freezes a MetricBatch for debug output. The constructor reads the batch timestamp and flattens
 * its entry group into a map from each entry's definition name to its RawMetricValue. getTimestamp
 * passes the stored timestamp through Clock.toMillis and builds a fresh Date on each call.
 */
package com.fenvetra.ee.agent.debug.nonboot.events;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricBatch;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricEntryGroup;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;
import com.fenvetra.classpath.util.Clock;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MetricSnapshot implements Serializable {

    private final Date timestamp;

    /**
     * Keyed by definition name. If two entries share a name, the one put last replaces the earlier
     * value.
     */
    private final Map<String, RawMetricValue> metrics;

    public MetricSnapshot(MetricBatch metricBatch) {
        this.timestamp = metricBatch.getTimestamp();
        this.metrics = convertMetrics(metricBatch.getEntryGroup());
    }

    public Map<String, RawMetricValue> getMetrics() {
        return metrics;
    }

    public Date getTimestamp() {
        // A new Date is made on each call, so a caller that changes the returned object leaves the
        // stored timestamp untouched.
        Date currentTime = new Date(Clock.toMillis(this.timestamp));
        return currentTime;
    }

    private Map<String, RawMetricValue> convertMetrics(MetricEntryGroup metricEntryGroup) {
        Map<String, RawMetricValue> metrics = new HashMap<String, RawMetricValue>();

        for (MetricEntry value : metricEntryGroup.getEntries()) {
            metrics.put(value.getDefinition().getName(), value.getValue());
        }

        return metrics;
    }
}
