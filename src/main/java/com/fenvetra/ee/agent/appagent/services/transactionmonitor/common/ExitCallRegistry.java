package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the exit calls met so far. Names of the exit calls by the backend they go to: once
 * a handler named an exit call, later calls to the same backend take that name without being
 * resolved again.
 */
public class ExitCallRegistry {
    private static final Map<ExitCallInfo, String> namesByBackend = new ConcurrentHashMap<ExitCallInfo, String>();

    /** The name registered for the backend of the key, or null. */
    static String lookupName(ExitCallKey key) {
        ExitCallInfo info = key.getInfo();
        return info != null ? namesByBackend.get(info) : null;
    }

    /** Registers the name of a resolved exit call under its backend. */
    static void register(ExitCallNode exitCall) {
        ExitCallInfo info = exitCall.getExitCallInfo();
        String name = exitCall.getName2();
        if (info != null && name != null) {
            namesByBackend.put(info, name);
        }
    }
}
