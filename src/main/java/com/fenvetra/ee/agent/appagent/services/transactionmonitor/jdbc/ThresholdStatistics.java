package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Counts, per connection class, the connections whose url the JDBC monitoring read from the connection
 * itself rather than from an unwrapped driver connection.
 */
public final class ThresholdStatistics {
    private static final ThresholdStatistics INSTANCE = new ThresholdStatistics();

    private final Map<Class<?>, Integer> counts = Collections.synchronizedMap(new WeakHashMap<Class<?>, Integer>());

    private ThresholdStatistics() {
    }

    public static ThresholdStatistics getInstance() {
        return INSTANCE;
    }

    public void registerConnectionClass(Class<?> connectionClass) {
        if (connectionClass == null) {
            return;
        }
        synchronized (counts) {
            Integer count = counts.get(connectionClass);
            counts.put(connectionClass, count == null ? 1 : count + 1);
        }
    }

    public int getCount(Class<?> connectionClass) {
        Integer count = counts.get(connectionClass);
        return count == null ? 0 : count;
    }
}
