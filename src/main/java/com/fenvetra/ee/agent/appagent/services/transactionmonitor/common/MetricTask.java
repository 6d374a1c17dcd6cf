/*
 * Holds one metric and one long value; stop adds the value to the metric. aggregate overwrites
 * both, so a pooled instance can be reused, and thread records the owner whose pool the task
 * returns to.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;

public class MetricTask implements BackgroundWorker {

    private AggregatedMetric metric;
    private long time;
    private Thread thread;

    MetricTask(long time, AggregatedMetric metric) {
        this(time, metric, null);
    }

    MetricTask(long time, AggregatedMetric metric, Thread thread) {
        this.metric = metric;
        this.time = time;
        this.thread = thread;
    }

    MetricTask() {
    }

    AggregatedMetric getMetric() {
        return metric;
    }

    long getTime() {
        return time;
    }

    @Override
    public void stop() {
        metric.addValue(time);
    }

    @Override
    public void aggregate(long time, AggregatedMetric metric) {
        // The owning thread is kept, so the task still returns to the same thread's pool after it
        // is reused.
        this.metric = metric;
        this.time = time;
    }

    @Override
    public Thread getThread() {
        return thread;
    }
}
