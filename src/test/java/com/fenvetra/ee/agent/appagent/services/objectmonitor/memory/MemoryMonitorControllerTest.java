/*
 * Checks that activating the memory monitor controller starts cache collection and leaves it
 * running. The cache monitor is an anonymous subclass whose start and stop methods only set an
 * AtomicBoolean. Events go to a proxy that answers every call with null.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.commonservices.EventSink;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertTrue;

public class MemoryMonitorControllerTest {

    /** Activating applies the cache configurations and leaves the cache collection running. */
    @Test(timeout = 10000)
    public void activateLeavesCollectionRunning() {
        // Starts false, so a true value afterwards can only come from startCollection.
        final AtomicBoolean collecting = new AtomicBoolean();
        MemoryCacheMonitor cacheMonitor = new MemoryCacheMonitor(null, null, null) {
            @Override
            public void startCollection() {
                collecting.set(true);
            }

            @Override
            public void stopCollection() {
                collecting.set(false);
            }
        };
        EventSink events = (EventSink) Proxy.newProxyInstance(EventSink.class.getClassLoader(),
                new Class<?>[]{EventSink.class}, (proxy, method, args) -> null);
        try {
            new MemoryMonitorController(cacheMonitor, events).activate();
            assertTrue(collecting.get());
        } finally {
            // Puts the static enabled flag back to true even if the assertion fails, so later
            // tests start from that value.
            MemoryMonitorController.enabled.set(true);
        }
    }
}
