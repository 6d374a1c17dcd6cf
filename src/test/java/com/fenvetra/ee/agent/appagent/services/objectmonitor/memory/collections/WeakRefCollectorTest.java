/*
 * Walks WeakRefCollector through its rotation, sweep, flush and drain steps in a fixed order
 * without a live scheduler. The first test adds a live list, rotates and sweeps, then expects
 * drain to yield that list exactly once. The second test moves past rotation, checks that an add
 * then starts no batch, and flushes and sweeps until the collector reports finished.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class WeakRefCollectorTest {

    // the collector's periodic tasks are run by hand here
    private static TaskScheduler idleScheduler() {
        // The task handle answers false to every boolean query and null to everything else, and
        // the scheduler returns that handle from any method whose return type is ScheduledTask.
        ScheduledTask handle = (ScheduledTask) Proxy.newProxyInstance(ScheduledTask.class.getClassLoader(),
                new Class<?>[] {ScheduledTask.class}, (p, m, a) -> m.getReturnType() == boolean.class ? false : null);
        return (TaskScheduler) Proxy.newProxyInstance(TaskScheduler.class.getClassLoader(),
                new Class<?>[] {TaskScheduler.class}, (p, m, a) -> m.getReturnType() == ScheduledTask.class ? handle : null);
    }

    @Test
    public void collectionsStillAliveAfterMaxAgeAreDrained() {
        WeakRefCollector collector = new WeakRefCollector(0, 0, 60, 0, idleScheduler(), Logger.getLogger("memory-test"));
        List<String> tracked = new ArrayList<String>();
        collector.add(tracked);

        new CollectionRotationTask(collector, null).run();
        // The sweep runs after the rotation, and the test expects the still-reachable list to be
        // kept for draining rather than discarded.
        new ExpiredReferenceSweeper(collector, null).run();

        TimedReference[] drained = collector.drain();
        assertEquals(1, drained.length);
        assertSame(tracked, drained[0].getReference().get());
        // A drain removes what it returned: an immediate second call yields an empty array.
        assertEquals(0, collector.drain().length);
    }

    @Test
    public void afterRotationPeriodNoNewBatchIsStartedAndAddsAreDropped() {
        WeakRefCollector collector = new WeakRefCollector(0, 0, 60, 0, idleScheduler(), Logger.getLogger("memory-test"));
        // After RotateTask and then CollectionRotationTask, the test expects no current batch, so
        // the add below has nowhere to go.
        new RotateTask(collector).run();
        new CollectionRotationTask(collector, null).run();
        collector.add(new ArrayList<String>());
        assertNull(WeakRefCollector.getCurrent(collector).get());

        // Flush and then sweep are both needed before isFinished is expected to be true.
        new FlushTask(collector).run();
        new ExpiredReferenceSweeper(collector, null).run();
        assertTrue(collector.isFinished());
    }
}
