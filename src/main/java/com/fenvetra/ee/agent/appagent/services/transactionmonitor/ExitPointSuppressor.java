package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The custom exit point ids whose calls are suppressed (AbstractExitPointInterceptor): a suppressed exit
 * point is skipped outside tracked transactions, and also inside them when it is always suppressed; its
 * custom metrics are not reported.
 */
public class ExitPointSuppressor {

    private static final ExitPointSuppressor instance = new ExitPointSuppressor();

    /** Suppressed exit point ids, each with whether it is always suppressed. */
    private final Map<String, Boolean> suppressed = new ConcurrentHashMap<String, Boolean>();

    public static ExitPointSuppressor getInstance() {
        return instance;
    }

    public boolean isSuppressed(String exitPointId) {
        return exitPointId != null && suppressed.containsKey(exitPointId);
    }

    public boolean isAlwaysSuppressed(String exitPointId) {
        return exitPointId != null && Boolean.TRUE.equals(suppressed.get(exitPointId));
    }
}
