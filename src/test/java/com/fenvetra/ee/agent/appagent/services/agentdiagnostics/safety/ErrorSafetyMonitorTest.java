package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.util.MutableInt;
import com.fenvetra.util.org.apache.log4j.Level;

import org.junit.Test;

public class ErrorSafetyMonitorTest {

    /**
     * Errors are counted per transaction; a finished transaction's counts are dropped, and when the last
     * transaction with errors finishes the whole state is reset.
     */
    @Test(timeout = 10000)
    public void finishedTransactionsDropTheirCountsAndTheLastOneResetsTheState() {
        ErrorSafetyMonitor monitor = new ErrorSafetyMonitor() {
        };
        ErrorEvent error = new ErrorEvent("java.io.IOException", "IOException");
        monitor.checkThreshold(error, 5, Level.WARN);
        monitor.checkThreshold(error, 5, Level.WARN);
        monitor.checkThreshold(error, 6, Level.WARN);
        assertEquals(2, monitor.getTransactionCount(5));
        assertEquals(1, monitor.getTransactionCount(6));
        int resets = HeapAllocationMetric.getResetCount();

        assertFalse(monitor.checkAndClear(5));
        assertEquals(0, monitor.getTransactionCount(5));
        assertEquals(1, monitor.getTransactionCount(6));

        assertTrue(monitor.checkAndClear(6));
        assertEquals(0, monitor.getTransactionCount(6));
        assertEquals(resets + 1, HeapAllocationMetric.getResetCount());
    }

    /**
     * A finished transaction whose index lists an error no longer in the error states still drops its
     * records of the other errors it lists.
     */
    @Test(timeout = 10000)
    public void finishedTransactionSkipsAnErrorAlreadyRemovedAndDropsItsOtherRecords() {
        ErrorSafetyMonitor monitor = new ErrorSafetyMonitor() {
        };
        ErrorEvent io = new ErrorEvent("java.io.IOException", "IOException");
        ErrorEvent sql = new ErrorEvent("java.sql.SQLException", "SQLException");
        monitor.checkThreshold(sql, 5, Level.WARN);
        monitor.checkThreshold(io, 5, Level.WARN);
        monitor.checkThreshold(io, 6, Level.WARN);
        monitor.getErrorStates().remove("java.sql.SQLException");

        assertFalse(monitor.checkAndClear(5));
        assertNull(monitor.getErrorStates().get("java.io.IOException").getTransactions().get(new MutableInt(5)));
        assertEquals(1, monitor.getTransactionCount(6));
    }
}
