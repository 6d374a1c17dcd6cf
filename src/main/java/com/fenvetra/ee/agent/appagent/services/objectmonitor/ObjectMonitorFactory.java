/*
 * Builds the object monitor service by passing every collaborator unchanged to a new
 * ObjectMonitorServiceImpl, creating a fresh instance on each call.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceLocator;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.util.spi.TaskScheduler;

public class ObjectMonitorFactory {
    /**
     * The locator must not be null, because the service constructor immediately asks it for the
     * retransform service.
     */
    public static ObjectMonitorService create(MemoryMonitor2 memoryMonitor, TaskScheduler taskScheduler, EventSink eventSink, InstrumentationContext instrumentationContext, ServiceLocator locator) {

        return new ObjectMonitorServiceImpl(memoryMonitor, taskScheduler, eventSink, instrumentationContext, locator);
    }
}
