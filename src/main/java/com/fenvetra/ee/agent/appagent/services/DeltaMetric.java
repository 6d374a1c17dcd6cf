/*
 * Reports the change between consecutive recorded values, turning a running total into a
 * per-interval step. The first recorded value only sets the baseline and yields nothing. Each
 * later value stores value minus the previous one and raises a pending flag, which computeValue
 * clears while returning the delta once, or null if none is pending.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.concurrent.atomic.AtomicReference;

class DeltaMetric extends AbstractAggregatedMetric {

    final MetricStreamService service;
    private volatile long delta;
    private volatile AtomicReference<Boolean> pending = new AtomicReference<Boolean>(false);

    public volatile long lastValue;
    public volatile boolean first = true;

    DeltaMetric(MetricStreamService service, String name, Long metricId, AggregatedMetric aggregatedMetric, MetricTimeRollupType rollupType) {
        super(name, metricId, aggregatedMetric, rollupType);
        this.service=service;
    }

    @Override
    public RawMetricValue computeValue(Logger2 log) {
        boolean next = pending.getAndSet(false);
        if(next){
            return new RawMetricValue(delta, 1, delta, delta, delta);
        }else{
            return null;
        }
    }

    @Override
    public void recordValue(long value) {
        if (first) {
            first = false;
            lastValue = value;
        }else{
            pending.set(Boolean.TRUE);
            // Example: recording 100 and then 130 gives a delta of 30; if 150 follows before
            // collection, the delta becomes 20, because only the latest step is kept.
            delta = (value - lastValue);
            lastValue = value;
        }
    }

}
