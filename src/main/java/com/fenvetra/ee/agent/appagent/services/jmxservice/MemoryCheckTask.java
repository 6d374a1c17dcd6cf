/*
 * Wraps MemoryUsageMonitor.checkMemory as a PeriodicTask; the monitor schedules it every
 * checkPeriodMs after a threshold breach and cancels it when the check cycle ends.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class MemoryCheckTask implements PeriodicTask {
    final MemoryUsageMonitor owner;

    MemoryCheckTask(MemoryUsageMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.checkMemory();
    }
}
