package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The memory monitor's listeners of registered objects (MemoryFlushTask registers each alert's listener
 * once the object has its id).
 */
class MemoryAlertRegistry {
    private final Collection<MemoryAlertListener> listeners = new CopyOnWriteArraySet<MemoryAlertListener>();

    void register(MemoryAlertListener listener) {
        listeners.add(listener);
    }

    Collection<MemoryAlertListener> getListeners() {
        return listeners;
    }
}
