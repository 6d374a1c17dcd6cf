package com.fenvetra.ee.agent.appagent.services.logmonitoring;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.MonitorOperation;

/**
 * Collects thread dumps for a thread dump operation: started with the operation and a rate,
 * takes a snapshot on each collect, and hands the written dump files over at the end.
 */
public interface DumpCollector {
    void start(MonitorOperation operation, int scheduleRateMillis);

    void pause();

    void resume();

    /** Takes one thread snapshot. */
    void captureSnapshot();

    /** Archives the written dump files and returns their paths. */
    String[] takeArchive();

    default void collect() {
        captureSnapshot();
    }

    default String[] getDumpFiles() {
        return takeArchive();
    }
}
