/*
 * Wraps MemoryUsageMonitor.registerLifecycle as a PeriodicTask, which checkMemory hands to the
 * scheduler to run 60 seconds after a heap breach.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class LifecycleRegistrationTask implements PeriodicTask {
    final MemoryUsageMonitor owner;

    LifecycleRegistrationTask(MemoryUsageMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.registerLifecycle();
    }
}
