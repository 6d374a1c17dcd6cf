/*
 * When run, this task only sets its owning collector's flushDue flag to true. The collector
 * schedules it once, (rotateIntervalMinutes + maxAgeMinutes) minutes after construction.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class FlushTask implements PeriodicTask {
    final WeakRefCollector owner;

    FlushTask(WeakRefCollector collector) {
        this.owner = collector;
    }

    @Override
    public void run() {
        WeakRefCollector.setFlushDue(this.owner, true);
    }
}
