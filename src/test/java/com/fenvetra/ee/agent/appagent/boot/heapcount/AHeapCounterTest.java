/*
 * Checks the heap allocation counter that AHeapCounter.reset installs as one shared static
 * instance: in slow mode with one class prefix it counts every allocation per thread and,
 * separately, those matching a prefix, while off mode counts nothing. Since the counter is global,
 * each test resets it first and the @After hook turns it off for whatever runs next.
 */
package com.fenvetra.ee.agent.appagent.boot.heapcount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** Heap allocations are counted per thread, and per class prefix in slow mode. */
public class AHeapCounterTest {

    @After
    public void off() {
        // Back to OFF with no prefixes, so the shared counter does not carry counts or mode into
        // other tests.
        AHeapCounter.reset(AHeapCounter.Mode.OFF, null, false);
    }

    @Test
    public void slowModeCountsPerThreadAndPrefix() throws Exception {
        AHeapCounter.reset(AHeapCounter.Mode.SLOW, Arrays.asList("com.acme."), true);
        // Read after reset, because reset replaces currentHeapCounter; final so the other thread
        // counts into this same instance.
        final AHeapCounter counter = AHeapCounter.currentHeapCounter;
        counter.countAllocation("com.acme.Order");
        // Matches no prefix, so it adds to the thread total but not to the prefix count.
        counter.countAllocation("java.lang.String");

        Thread other = new Thread(new Runnable() {
            public void run() {
                counter.countAllocation("com.acme.Order");
            }
        });
        // Joined before asserting, so the other thread's allocation has already been counted when
        // the test checks that it is absent.
        other.start();
        other.join();

        assertTrue(counter.isEnabled());
        // Two: Order and String on this thread; the other thread's Order is excluded.
        assertEquals(2L, counter.getForCurrentThread());
        AHeapCounter.AllocationCountByClassPrefix[] byPrefix = counter.getAllAllocationCountsForCurrentThread();
        assertEquals(1, byPrefix.length);
        assertEquals("com.acme.", byPrefix[0].getPrefix());
        // One, only the Order, because String matched no prefix.
        assertEquals(1L, byPrefix[0].getCount());
    }

    @Test
    public void offModeCountsNothing() {
        AHeapCounter.reset(AHeapCounter.Mode.OFF, null, false);
        AHeapCounter.currentHeapCounter.countAllocation("com.acme.Order");

        assertFalse(AHeapCounter.currentHeapCounter.isEnabled());
        assertEquals(0L, AHeapCounter.currentHeapCounter.getForCurrentThread());
    }
}
