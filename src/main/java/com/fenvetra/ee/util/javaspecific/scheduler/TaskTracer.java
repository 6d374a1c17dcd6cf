package com.fenvetra.ee.util.javaspecific.scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts of traced scheduler tasks by name; {@link CounterDumpTask} prints and resets them.
 */
final class TaskTracer {
    private static final Map<String, AtomicInteger> counters = new ConcurrentHashMap<String, AtomicInteger>();

    private TaskTracer() {
    }

    static Map<String, AtomicInteger> getCounters() {
        return counters;
    }
}
