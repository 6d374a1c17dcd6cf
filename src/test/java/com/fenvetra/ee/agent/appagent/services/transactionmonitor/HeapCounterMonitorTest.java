/*
 * Drives a heap counter monitor through a series of thread policies and checks the AHeapCounter
 * mode each one selects: snapshots give FAST, adding class prefixes gives SLOW, error snapshots
 * give TRACE, and the default policy gives OFF. The counter's mode is set through static calls, so
 * the after hook resets it to OFF so that the mode does not carry into later tests.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.IHeapCountingControlAttributes.HeapAllocationState;

import org.junit.After;
import org.junit.Test;

/** The heap counter follows the transaction monitor's heap counting state. */
public class HeapCounterMonitorTest {

    @After
    public void stopCounting() {
        // Resets to OFF with no prefixes and the flag false, whatever mode the test left behind.
        AHeapCounter.reset(AHeapCounter.Mode.OFF, null, false);
    }

    @Test(timeout = 10000)
    public void countingModeFollowsTheAllocationState() {
        // The monitor is built with a null argument; only applyState and the mode queries are
        // used.
        HeapCounterMonitor monitor = new HeapCounterMonitor(null);

        String snapshots = HeapAllocationState.SNAPSHOTS.getStringRepresentation();
        // SNAPSHOTS with the flag true and no prefixes selects FAST and turns allocation counting
        // on.
        monitor.applyState(new ThreadPolicy(snapshots, true, null));
        assertEquals(AHeapCounter.Mode.FAST, monitor.getCurrentMode());
        assertTrue(monitor.isCountingAllocations());

        // class prefixes to count make the counter count per prefix
        monitor.applyState(new ThreadPolicy(snapshots, true, "com.acme."));
        assertEquals(AHeapCounter.Mode.SLOW, monitor.getCurrentMode());

        // ERROR_SNAPSHOTS with the flag false selects TRACE even though prefixes are given.
        monitor.applyState(new ThreadPolicy(HeapAllocationState.ERROR_SNAPSHOTS.getStringRepresentation(), false, "com.acme."));
        assertEquals(AHeapCounter.Mode.TRACE, monitor.getCurrentMode());

        // The default policy switches the counter off again.
        monitor.applyState(ThreadPolicy.DEFAULT);
        assertEquals(AHeapCounter.Mode.OFF, monitor.getCurrentMode());
    }
}
