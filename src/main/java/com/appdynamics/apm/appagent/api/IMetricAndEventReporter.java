/*
 * Declares how callers report custom metrics, publish events and attach data to the current
 * transaction's snapshot. Metrics are named by a string and carry long values, events carry text
 * with a map of string keys, and a set of DataScope values picks where snapshot data goes.
 */
package com.appdynamics.apm.appagent.api;

import java.util.Map;
import java.util.Set;

/**
 * Reports custom metrics and events, and adds data to the current transaction's snapshot.
 */
public interface IMetricAndEventReporter {
    void reportAverageMetric(String metricName, long value);

    void reportSumMetric(String metricName, long value);

    void reportObservedMetric(String metricName, long value);

    void reportMetric(String metricName, long value, String aggregateType, String timeRollupType, String clusterRollupType);

    /**
     * Takes a sample the caller has already aggregated (sum, occurrence count, min and max), with
     * the same three rollup type strings as the single-value overload.
     */
    void reportMetric(String metricName, long valueSum, long valueOccurrence, long min, long max, String aggregateType,
            String timeRollupType, String clusterRollupType);

    void publishErrorEvent(String text, Map<String, String> eventKeys, boolean forceTrigger);

    void publishErrorEvent(String text, Map<String, String> eventKeys, String digest, boolean forceTrigger);

    void publishInfoEvent(String text, Map<String, String> eventKeys);

    void publishInfoEvent(String text, Map<String, String> eventKeys, String digest);

    void publishEvent(String text, String severity, String eventType, Map<String, String> eventKeys);

    boolean addSnapshotData(String key, Object value, Set<DataScope> dataScopes);
}
