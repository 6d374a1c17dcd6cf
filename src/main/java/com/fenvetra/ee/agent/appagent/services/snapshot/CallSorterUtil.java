/*
 * Static helpers for snapshot exit calls. One sorts a list in place with a shared TimeComparator,
 * so the slowest calls come first. The others report whether a flat or nested call map is a
 * PooledMap, so that the caller can hand it back to its pool.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class CallSorterUtil {
    private static final Comparator<SnapshotExitCall> timeComparator = new TimeComparator();

    /**
     * Package-private. ExitCallHolder uses it to order database calls before trimming them to the
     * limit.
     */
    static void sortByTime(List<SnapshotExitCall> calls) {
        Collections.sort(calls, timeComparator);
    }

    public static boolean isPooled(Map<String, SnapshotExitCall> calls) {
        return calls instanceof com.fenvetra.ee.util.collections.PooledMap;
    }

    public static boolean isPooledNested(Map<String, Map<String, SnapshotExitCall>> callsByComponent) {
        return callsByComponent instanceof com.fenvetra.ee.util.collections.PooledMap;
    }
}
