package com.fenvetra.ee.agent.appagent.services.snapshot;

/**
 * The owner of a periodic snapshot task: the task wrapper hands each run of the scheduler to it.
 */
interface SnapshotOwner {
    void runPeriodicTask();
}
