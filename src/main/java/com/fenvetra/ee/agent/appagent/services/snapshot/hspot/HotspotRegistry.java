/*
 * Collects, per class name, the hot spot method names reported to it, keeping exit-point methods
 * apart from the others, along with pending transaction ids; whether it is loaded is read live
 * from the tracker's snapshot directory.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The hot spot methods and transaction ids kept for the node. It is available once the node has its
 * snapshot directory (the agent is registered and enabled).
 */
class HotspotRegistry implements RuleSink {
    private final HotSpotTracker tracker;
    private final Map<String, Set<String>> methods = new ConcurrentHashMap<String, Set<String>>();
    private final Map<String, Set<String>> exitMethods = new ConcurrentHashMap<String, Set<String>>();
    private final Set<Long> ids = CollectionUtils.newSet(new Long[0]);

    HotspotRegistry(HotSpotTracker tracker) {
        this.tracker = tracker;
    }

    boolean isLoaded() {
        return tracker.getSnapshotDir() != null;
    }

    void addMethods(String className, String[] methodNames) {
        add(methods, className, methodNames);
    }

    void addPendingIds(Set<Long> pendingIds) {
        ids.addAll(pendingIds);
    }

    @Override
    public void report(String className, String[] methodNames, boolean exits) {
        // The exits flag picks the map, so one class can be listed in both maps with different
        // method names.
        add(exits ? exitMethods : methods, className, methodNames);
    }

    private static void add(Map<String, Set<String>> map, String className, String[] methodNames) {
        // The first report for a class creates its concurrent set, and repeated names collapse:
        // reporting {m, m} for class A leaves A mapped to {m}.
        Collections.addAll(map.computeIfAbsent(className, k -> ConcurrentHashMap.<String>newKeySet()), methodNames);
    }
}
