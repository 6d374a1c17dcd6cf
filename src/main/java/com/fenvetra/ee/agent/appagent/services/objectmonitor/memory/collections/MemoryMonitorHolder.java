/*
 * Holds the MemoryMonitor singleton, created when this class is initialized, which getInstance
 * triggers.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

class MemoryMonitorHolder {

    static MemoryMonitor INSTANCE = new MemoryMonitor(null);

    private MemoryMonitorHolder() {
    }
}
