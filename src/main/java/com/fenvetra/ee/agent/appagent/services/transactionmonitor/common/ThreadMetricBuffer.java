package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.util.ThreadUtil;

/**
 * The metric values one thread recorded since its last hand-over to a shared buffer: parallel arrays of
 * values and the metrics they belong to.
 */
class ThreadMetricBuffer {
    static final int CAPACITY = 64;

    final long threadId;
    final long[] values = new long[CAPACITY];
    final AggregatedMetric[] metrics = new AggregatedMetric[CAPACITY];
    int count;

    ThreadMetricBuffer() {
        this.threadId = ThreadUtil.getThreadId(Thread.currentThread());
    }

    /**
     * Keeps one value.
     *
     * @return true when the buffer is full and must be handed over
     */
    boolean add(long value, AggregatedMetric metric) {
        values[count] = value;
        metrics[count] = metric;
        count++;
        return count >= CAPACITY;
    }

    void clear() {
        for (int i = 0; i < count; i++) {
            metrics[i] = null;
        }
        count = 0;
    }
}
