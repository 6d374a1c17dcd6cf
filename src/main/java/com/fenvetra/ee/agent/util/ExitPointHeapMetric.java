package com.fenvetra.ee.agent.util;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The per-thread data arrays the agent keeps on the heap (one slot per thread id), so that the
 * agent's own heap use can be told apart: arrays are registered while they are in use.
 */
public final class ExitPointHeapMetric {
    private static final ExitPointHeapMetric INSTANCE = new ExitPointHeapMetric();

    private final Set<Object[]> arrays = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<Object[], Boolean>()));

    private ExitPointHeapMetric() {
    }

    public static ExitPointHeapMetric getInstance() {
        return INSTANCE;
    }

    public void register(Object[] array) {
        arrays.add(array);
    }

    public void unregister(Object[] array) {
        arrays.remove(array);
    }
}
