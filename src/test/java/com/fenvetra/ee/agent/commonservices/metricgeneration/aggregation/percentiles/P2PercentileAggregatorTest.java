/*
 * Feeds a percentile aggregator the numbers 1 to 1000 and reads its estimates through
 * per-percentile handles, and checks that such a handle refuses values of its own.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;
import com.fenvetra.ee.util.logging.PrintStreamLogger;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class P2PercentileAggregatorTest {

    /** Percentiles of 1..1000 in shuffled order, read through the per-percentile metric handles. */
    @Test
    public void aggregatesPercentilesIntoHandles() {
        P2PercentileAggregator aggregator = new P2PercentileAggregator(new double[] {0.5, 0.9}, new PrintStreamLogger("test"));
        for (int i = 0; i < 1000; i++) {
            // Because 617 shares no factor with 1000, i * 617 % 1000 visits every value 0 to 999
            // once, so the samples are 1 to 1000 in shuffled order.
            aggregator.addValue((i * 617L) % 1000 + 1);
        }
        AggregatedMetric median = aggregator.getBucket(0);
        AggregatedMetric p90 = aggregator.getBucket(1);
        assertTrue(median.isReady());

        RawMetricValue m = median.snapshot();
        // The estimate may be off by up to 25 from the exact median 500, while count, min and max
        // must be exact.
        assertEquals(500, m.getCurrent(), 25);
        assertEquals(1000, m.getCount());
        assertEquals(1, m.getMin());
        assertEquals(1000, m.getMax());
        // Taking a snapshot clears the readiness the handle had before it.
        assertFalse(median.isReady());
        assertEquals(900, p90.snapshot().getCurrent(), 25);
    }

    /** A percentile handle is read-only: values go to the aggregator, not to the handle. */
    @Test
    public void handleRejectsValues() {
        P2PercentileAggregator aggregator = new P2PercentileAggregator(new double[] {0.5}, new PrintStreamLogger("test"));
        try {
            aggregator.getBucket(0).addValue(5);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
