/*
 * Counts how many times a value is recorded between collections and reports that count, rolled up
 * by SUM. recordValue bumps an atomic counter, and computeValue reads and zeroes it, returning
 * null for an interval with no records.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.concurrent.atomic.AtomicLong;

public class CounterMetric extends AbstractAggregatedMetric {

    AtomicLong total = new AtomicLong(0);

    public CounterMetric(String name, Long metricId, AggregatedMetric aggregatedMetric) {
        super(name, metricId, aggregatedMetric, MetricTimeRollupType.SUM);
    }

    @Override
    public RawMetricValue computeValue(Logger2 log) {
        // getAndSet reads and resets in one atomic step, so an increment racing with collection is
        // counted in this interval or the next and is never dropped.
        long current = total.getAndSet(0);
        if(current > 0 ) {
            RawMetricValue rv = new RawMetricValue();
            rv.setSum(current);
            rv.setCount(current);
            rv.setMax(current > 0 ? 1 : 0);
            rv.setMin(current > 0 ? 1 : 0);
            rv.setCurrent(1);

            return rv;
        } else {
            return null;
        }
    }

    @Override
    public void recordValue(long value) {
        total.incrementAndGet();
    }
}
