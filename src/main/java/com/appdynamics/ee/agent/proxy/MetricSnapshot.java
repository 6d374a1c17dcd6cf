package com.appdynamics.ee.agent.proxy;

/**
 * The totals of one proxy metric over all threads at the time of a snapshot.
 */
class MetricSnapshot {
    int metricIndex;
    long totalDuration;
    long count;
}
