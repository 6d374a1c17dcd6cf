package com.fenvetra.ee.agent.appagent.services.jmxservice;

import java.util.Observable;
import java.util.Observer;

/**
 * The memory monitor's observer on the lifecycle manager (MemoryUsageMonitor.registerLifecycle): when the agent
 * is enabled again, the monitor resumes polling the memory use.
 */
class MemoryMonitorLifecycleObserver implements Observer {
    final MemoryUsageMonitor owner;

    MemoryMonitorLifecycleObserver(MemoryUsageMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void update(Observable o, Object arg) {
        if (Boolean.TRUE.equals(arg)) {
            owner.resume();
        }
    }
}
