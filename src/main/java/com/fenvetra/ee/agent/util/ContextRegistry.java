package com.fenvetra.ee.agent.util;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the live transaction contexts the agent created, as long as something else holds them.
 */
public final class ContextRegistry {
    private static final ContextRegistry INSTANCE = new ContextRegistry();

    private final Map<Object, Boolean> contexts = Collections.synchronizedMap(new WeakHashMap<Object, Boolean>());

    private ContextRegistry() {
    }

    public static ContextRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Object context) {
        contexts.put(context, Boolean.TRUE);
    }
}
