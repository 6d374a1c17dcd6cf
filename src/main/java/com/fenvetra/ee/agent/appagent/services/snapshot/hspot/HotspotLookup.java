package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The hot spot methods the instrumentation reported, found by the index their probe records and by
 * class and method name.
 */
class HotspotLookup {
    private final ConcurrentHashMap<Integer, ResolvedHotspot> byIndex = new ConcurrentHashMap<Integer, ResolvedHotspot>();
    private final ConcurrentHashMap<String, ResolvedHotspot> byName = new ConcurrentHashMap<String, ResolvedHotspot>();

    HotspotLookup() {
    }

    /**
     * Registers the method under the index.
     *
     * @return true if the method was already registered under this index
     */
    boolean register(int index, String className, String methodName) {
        String key = key(className, methodName);
        ResolvedHotspot known = byName.get(key);
        if (known != null && byIndex.get(index) == known) {
            return true;
        }
        ResolvedHotspot entry = known != null ? known : new ResolvedHotspot(index, className, methodName);
        ResolvedHotspot raced = byName.putIfAbsent(key, entry);
        if (raced != null) {
            entry = raced;
        }
        byIndex.put(index, entry);
        return false;
    }

    ResolvedHotspot get(int index) {
        return byIndex.get(index);
    }

    ResolvedHotspot find(String className, String methodName) {
        return byName.get(key(className, methodName));
    }

    int size() {
        return byName.size();
    }

    Iterator<ResolvedHotspot> iterator() {
        return byName.values().iterator();
    }

    private static String key(String className, String methodName) {
        return className + '.' + methodName;
    }

    @Override
    public String toString() {
        return byIndex.toString();
    }
}
