/*
 * When run, this task only sets its owning collector's rotateDue flag to true. The collector
 * schedules it once, rotateIntervalMinutes minutes after construction.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class RotateTask implements PeriodicTask {
    final WeakRefCollector owner;

    RotateTask(WeakRefCollector collector) {
        this.owner = collector;
    }

    @Override
    public void run() {
        WeakRefCollector.setRotateDue(this.owner, true);
    }
}
