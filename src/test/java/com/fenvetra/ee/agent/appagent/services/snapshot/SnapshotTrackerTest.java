/*
 * Builds two SnapshotTracker instances from identical constructor arguments, changes only one's
 * error limit, and then compares them with equals and hashCode.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SnapshotTrackerTest {

    /** Trackers of the same transaction and policy are equal and share a hash code, whatever their limits. */
    @Test
    public void equalTrackersShareHashCode() {
        TransactionContext checkout = new TransactionContext(3L, TransactionEntryPointType.SERVLET, "checkout", null);
        SnapshotTracker first = new SnapshotTracker(SnapshotPolicy.ON_DEMAND, checkout, true, "a");
        SnapshotTracker second = new SnapshotTracker(SnapshotPolicy.ON_DEMAND, checkout, true, "a");
        // Setting a limit on only the second tracker creates the single difference that equals and
        // hashCode must ignore.
        second.setErrorLimit(5);

        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
    }
}
