/*
 * Reports the most recently recorded value once per collection, as a single sample whose sum, min,
 * max and current all equal it. recordValue stores the value and raises a pending flag, and
 * computeValue clears the flag, returning null if nothing was recorded since the last collection.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.concurrent.atomic.AtomicReference;

class CurrentValueMetric extends AbstractAggregatedMetric {
    final MetricStreamService service;

    private volatile long latestValue;

    private volatile AtomicReference<Boolean> pending = new AtomicReference<Boolean>(false);

    CurrentValueMetric(MetricStreamService service, String name, Long metricId, AggregatedMetric aggregatedMetric, MetricTimeRollupType rollupType) {
        super(name, metricId, aggregatedMetric, rollupType);
        this.service = service;
    }

    @Override
    public RawMetricValue computeValue(Logger2 log) {
        // Clearing the flag while reading it means each recording is emitted at most once; for
        // example, recording 5 and then 9 before one collection yields a single value of 9.
        boolean next = pending.getAndSet(false);
        if(next){
            return new RawMetricValue(latestValue, 1, latestValue, latestValue, latestValue);
        }else{
            return null;
        }
    }

    @Override
    public void recordValue(long value) {
        pending.set(Boolean.TRUE);
        latestValue = value;
    }
}
