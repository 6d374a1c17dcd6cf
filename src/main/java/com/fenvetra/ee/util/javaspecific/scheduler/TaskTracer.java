package com.fenvetra.ee.util.javaspecific.scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts of traced scheduler tasks by name; {@link CounterDumpTask} prints and resets them.
 */
final class TaskTracer {
    private static final Map<String, AtomicInteger> counters = new ConcurrentHashMap<String, AtomicInteger>();

    /** Whether pools count the tasks they run (see {@link #trace}). */
    static volatile boolean enabled;

    private TaskTracer() {
    }

    /** Counts one run of the task, by its description. */
    static void trace(Runnable r) {
        String name = r instanceof TaskOwner ? ((TaskOwner<?>) r).sync.toString() : r.getClass().getName();
        AtomicInteger counter = counters.get(name);
        if (counter == null) {
            AtomicInteger created = new AtomicInteger();
            counter = counters.putIfAbsent(name, created);
            if (counter == null)
                counter = created;
        }
        counter.incrementAndGet();
    }

    static Map<String, AtomicInteger> getCounters() {
        return counters;
    }
}
