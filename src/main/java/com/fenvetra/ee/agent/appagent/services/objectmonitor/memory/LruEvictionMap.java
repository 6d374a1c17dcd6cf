/*
 * A LinkedHashMap in its default insertion order that remembers the eldest key at each insertion
 * and evicts that entry only while eviction is enabled.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import java.util.LinkedHashMap;
import java.util.Map;

class LruEvictionMap<K, V> extends LinkedHashMap<K, V> {

    boolean evictionEnabled = false;
    K eldestKey = null;

    public void reset() {
        evictionEnabled = false;
        eldestKey = null;
    }

    public void setEvictionEnabled(boolean evictionEnabled) {
        this.evictionEnabled = evictionEnabled;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Called after each new key is put, so eldestKey holds the oldest key as of the last
        // insertion, even when it was just removed.
        eldestKey = eldest.getKey();
        return evictionEnabled;
    }

    public K getEldestKey() {
        return eldestKey;
    }
}
