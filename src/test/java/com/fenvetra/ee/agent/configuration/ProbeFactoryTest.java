/*
 * Checks that a runnable scheduled on an executor from the probe factory, then removed before its
 * 50 ms delay, never runs.
 */
package com.fenvetra.ee.agent.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ManagedAgentExecutor;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ProbeFactoryTest {

    /** A scheduled runnable removed through the executor before its time does not run. */
    @Test(timeout = 10000)
    public void removedRunnableDoesNotRun() throws Exception {
        ManagedAgentExecutor executor = ProbeFactory.create(1, "test", Collections.<ConfigurationListener>emptyList(), null);
        try {
            final AtomicInteger runs = new AtomicInteger();
            Runnable task = runs::incrementAndGet;
            executor.schedule(task, 50, AgentTimeUnit.MILLISECONDS);
            assertTrue(executor.remove(task));

            final CountDownLatch later = new CountDownLatch(1);
            // A second task due at 200 ms, well after the removed one's 50 ms, marks a point in
            // time by which a run would have been seen.
            executor.schedule(later::countDown, 200, AgentTimeUnit.MILLISECONDS);
            later.await();
            assertEquals(0, runs.get());
        } finally {
            // stop is called even when an assertion fails.
            executor.stop();
        }
    }
}
