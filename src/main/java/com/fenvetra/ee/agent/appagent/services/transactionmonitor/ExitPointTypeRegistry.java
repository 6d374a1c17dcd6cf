package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The exit point types (by name) whose calls are timed on the remote clock, so that their start
 * and end can be compared with the times of the called tier.
 */
public final class ExitPointTypeRegistry {

    private static final Set<String> REMOTE_TYPES = new CopyOnWriteArraySet<String>();

    private ExitPointTypeRegistry() {
    }

    public static void register(String exitPointType) {
        if (exitPointType != null) {
            REMOTE_TYPES.add(exitPointType);
        }
    }

    public static boolean contains(String exitPointType) {
        return exitPointType != null && REMOTE_TYPES.contains(exitPointType);
    }
}
