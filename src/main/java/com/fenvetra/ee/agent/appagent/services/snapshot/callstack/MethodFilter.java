package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The frame filters of call stack capture: class name prefixes whose frames are always kept, prefixes
 * whose frames are dropped, and the entry names configured per entry type.
 */
final class MethodFilter {
    static volatile String[] INCLUDED_PREFIXES = new String[0];
    static volatile String[] FILTERED_PREFIXES = new String[0];
    static final Map<String, Set<String>> ENTRIES_BY_KEY = new ConcurrentHashMap<String, Set<String>>();

    private MethodFilter() {
    }
}
