package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AverageAggregator;

import org.junit.Test;

public class ExitCallAggregationsTest {

    /** A main exit call shorter than a minute keeps its response time in the primary aggregation. */
    @Test(timeout = 10000)
    public void mainCallKeepsItsResponseTime() {
        ExitCallAggregations aggregations = new ExitCallAggregations(new AverageAggregator(), new AverageAggregator(),
                new AverageAggregator());
        aggregations.setConcurrencyAggregation(new AverageAggregator());

        aggregations.record(true, 40L, 1, 0, true, 40L, 40L);

        assertEquals(40L, aggregations.getPrimaryAggregation().getCurrentValue());
    }
}
