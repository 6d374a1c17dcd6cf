/*
 * Checks how ContentSummaryProcessor reports an operation still pending when it is deactivated.
 * The scheduler proxy stores its first argument as a Runnable instead of running it, so the test
 * decides when the timer fires: after deactivate, it runs the first captured task and reads the
 * statuses.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.util.spi.TaskScheduler;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ContentSummaryProcessorTest {

    /** An operation still scheduled when the processor is deactivated is reported as cancelled. */
    @Test
    public void deactivationReportsScheduledOperationsCancelled() {
        final List<Runnable> timers = new ArrayList<Runnable>();
        // Every scheduler method, whatever its name, stores args[0] as a Runnable and returns
        // null; a first argument that is not a Runnable would fail the cast.
        TaskScheduler scheduler = (TaskScheduler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TaskScheduler.class}, (proxy, method, args) -> {
                    timers.add((Runnable) args[0]);
                    return null;
                });
        ContentSummaryProcessor processor = new ContentSummaryProcessor(null, scheduler, null);
        processor.activate();
        // The record has id 7, is created now and takes 60000L as its third value; only the last
        // value, 42, reappears as the key in the asserted status map.
        processor.addOperation(new OperationRecord(7L, System.currentTimeMillis(), 60000L,
                OperationInfo.OperationType.OBJECT_CONTENT_SUMMARY, 42L));

        processor.deactivate();
        // The captured timer runs only after deactivate, which is the order that must yield
        // CANCELLED.
        timers.get(0).run();

        assertEquals(Collections.singletonMap(42L, AppAgentOperationStatus.CANCELLED), processor.getSummaryStatuses());
    }
}
