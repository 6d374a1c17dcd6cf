/*
 * Subscribes to the garbage collection notifications of every platform collector, forces a
 * collection, and takes the first collection event that arrives. It then hands that event to a
 * GcEventListener. The listener must accept the event with current timestamps, refuse the same
 * event with timestamps of zero, and then hold a snapshot for a memory pool named in the event.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.sun.management.GarbageCollectionNotificationInfo;
import org.junit.Test;

import javax.management.Notification;
import javax.management.NotificationEmitter;
import javax.management.NotificationListener;
import javax.management.openmbean.CompositeData;
import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class GcEventListenerTest {
    @Test
    public void gcNotificationsRecordThePoolsUsage() throws Exception {
        // With a capacity of 100 and offer, the listener never blocks the thread that delivers
        // notifications; events past 100 are dropped, and the test only polls the first one.
        final BlockingQueue<GarbageCollectionNotificationInfo> events = new ArrayBlockingQueue<GarbageCollectionNotificationInfo>(100);
        NotificationListener listener = new NotificationListener() {
            public void handleNotification(Notification n, Object handback) {
                // Collectors can emit other notification types, and only collection notifications
                // carry the CompositeData that GarbageCollectionNotificationInfo.from decodes.
                if (GarbageCollectionNotificationInfo.GARBAGE_COLLECTION_NOTIFICATION.equals(n.getType())) {
                    events.offer(GarbageCollectionNotificationInfo.from((CompositeData) n.getUserData()));
                }
            }
        };
        for (GarbageCollectorMXBean gc : ManagementFactory.getGarbageCollectorMXBeans()) {
            ((NotificationEmitter) gc).addNotificationListener(listener, null, null);
        }
        // System.gc is only a request, and notifications arrive on another thread. The ten-second
        // poll gives the first event time to come, and the null check fails the test if none does.
        System.gc();
        GarbageCollectionNotificationInfo info = events.poll(10, TimeUnit.SECONDS);
        assertNotNull(info);

        GcEventListener store = new GcEventListener();
        assertTrue(store.include(System.currentTimeMillis(), System.currentTimeMillis(), info));
        // an older event than the last accepted one is not recorded again
        assertTrue(!store.include(0L, 0L, info));
        // The first pool name in the after-collection usage map is used as the snapshot key.
        assertTrue(store.getSnapshot(info.getGcInfo().getMemoryUsageAfterGc().keySet().iterator().next()) != null);
    }
}
