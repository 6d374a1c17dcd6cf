package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gives each exit call (component) name a small int id, the same id each time, for the per-type
 * timing tables of the transaction state.
 */
public final class ComponentIdResolver {
    private static final ComponentIdResolver INSTANCE = new ComponentIdResolver();

    private final ConcurrentHashMap<String, Integer> ids = new ConcurrentHashMap<String, Integer>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    private ComponentIdResolver() {
    }

    public static ComponentIdResolver getInstance() {
        return INSTANCE;
    }

    /** The id of the name (0 for none), assigned on first use. */
    public int resolve(final String name) {
        if (name == null) {
            return 0;
        }
        Integer id = this.ids.get(name);
        if (id == null) {
            final Integer created = Integer.valueOf(this.nextId.getAndIncrement());
            id = this.ids.putIfAbsent(name, created);
            if (id == null) {
                id = created;
            }
        }
        return id.intValue();
    }
}
