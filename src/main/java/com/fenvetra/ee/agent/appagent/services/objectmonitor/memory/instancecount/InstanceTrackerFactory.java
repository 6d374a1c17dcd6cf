package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount;

import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.util.logging.Logger2;

/**
 * Creates the instance tracker of this JVM.
 */
public final class InstanceTrackerFactory {
    private InstanceTrackerFactory() {
    }

    /** The tracker, or null when the platform MBean server cannot be had. */
    public static InstanceTracker create(Logger2 logger, EventSink eventSink) {
        try {
            return new InstanceTrackerImpl(logger, java.lang.management.ManagementFactory.getPlatformMBeanServer());
        } catch (RuntimeException e) {
            logger.warn(e.toString());
            return null;
        }
    }
}
