package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Orders the exit calls of a snapshot grouped by the component they go to: the components whose
 * calls took the most time come first (the order holds in maps that keep insertion order).
 */
public final class StringMatchFactory {
    private StringMatchFactory() {
    }

    /** The component entries of the map, the one with the longest total call time first. */
    public static ArrayList<Map.Entry<String, Map<String, SnapshotExitCall>>> extractOrder(
            Map<String, Map<String, SnapshotExitCall>> callsByComponent) {
        ArrayList<Map.Entry<String, Map<String, SnapshotExitCall>>> entries =
                new ArrayList<Map.Entry<String, Map<String, SnapshotExitCall>>>();
        if (callsByComponent == null) {
            return entries;
        }
        for (Map.Entry<String, Map<String, SnapshotExitCall>> entry : callsByComponent.entrySet()) {
            entries.add(new java.util.AbstractMap.SimpleEntry<String, Map<String, SnapshotExitCall>>(entry));
        }
        Collections.sort(entries, new Comparator<Map.Entry<String, Map<String, SnapshotExitCall>>>() {
            public int compare(Map.Entry<String, Map<String, SnapshotExitCall>> a,
                               Map.Entry<String, Map<String, SnapshotExitCall>> b) {
                long timeA = totalTime(a.getValue());
                long timeB = totalTime(b.getValue());
                return timeA < timeB ? 1 : (timeA == timeB ? 0 : -1);
            }
        });
        return entries;
    }

    /** Puts the entries back into the map in the given order. */
    public static void applyOrder(Map<String, Map<String, SnapshotExitCall>> callsByComponent,
                                  List<Map.Entry<String, Map<String, SnapshotExitCall>>> order) {
        if (callsByComponent == null) {
            return;
        }
        callsByComponent.clear();
        for (Map.Entry<String, Map<String, SnapshotExitCall>> entry : order) {
            callsByComponent.put(entry.getKey(), entry.getValue());
        }
    }

    private static long totalTime(Map<String, SnapshotExitCall> calls) {
        long total = 0L;
        for (SnapshotExitCall call : calls.values()) {
            total += call.getTimeTakenInMillis();
        }
        return total;
    }
}
