package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A report queue lets a service report up to its limit per interval; flushing starts a new interval. */
public class ReportQueueTest {

    @Test
    public void limitPerIntervalThenFlushStartsOver() {
        ReportQueue queue = new ReportQueue("jdbc", 2, null);
        assertFalse(queue.isLimitReached());
        assertFalse(queue.isLimitReached());
        assertTrue(queue.isLimitReached());

        queue.flush();
        assertFalse(queue.isLimitReached());

        queue.setLimit(0);
        assertTrue(queue.isLimitReached());
    }
}
