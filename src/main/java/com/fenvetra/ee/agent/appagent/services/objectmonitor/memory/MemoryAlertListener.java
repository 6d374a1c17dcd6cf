package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

/**
 * Listens for a monitored object of a {@link MemoryAlert}: once the controller has given the object its id
 * (MemoryFlushTask), the listener is told the id and registered with the monitor.
 */
public interface MemoryAlertListener {
    void setId(Long id);
}
