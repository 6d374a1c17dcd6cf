/*
 * Adds the samples 40, 15 and 25 to a SampleBuffer and checks that collect reports a min of 15 and
 * a max of 40, regardless of the order in which they were added.
 */
package com.fenvetra.ee.agent.appagent.services;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;

import org.junit.Test;

public class SampleBufferTest {

    @Test
    public void minimumIsTheSmallestSample() {
        SampleBuffer buffer = new SampleBuffer(null);
        buffer.addSample(40);
        buffer.addSample(15);
        buffer.addSample(25);
        RawMetricValue value = buffer.collect(new LogWrapper(MetricStreamService.getLogger()));
        assertEquals(15, value.getMin());
        assertEquals(40, value.getMax());
    }
}
