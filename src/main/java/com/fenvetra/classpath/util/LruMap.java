package com.fenvetra.classpath.util;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A LinkedHashMap in access order: every get or put moves that key to the newest end, so iteration
 * runs from least to most recently used. Eviction is optional. Only the constructor that takes
 * maxEntries sets a limit; with the default of 0 the map grows without bound.
 */
public class LruMap<K, V> extends LinkedHashMap<K, V> {

    private int maxEntries = 0;

    public static final int DEFAULT_CAPACITY = 1000;
    public static final float DEFAULT_LOAD_FACTOR = 0.75f;

    public LruMap() {
        super(DEFAULT_CAPACITY, DEFAULT_LOAD_FACTOR, true);
    }

    public LruMap(int initialCapacity) {
        super(initialCapacity, DEFAULT_LOAD_FACTOR, true);
    }

    public LruMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor, true);
        boolean guard = DynamicRulesManager_Factory.mapGuard;
        if (DynamicRulesManager_Factory.guardToggle)
            DynamicRulesManager_Factory.mapGuard = !guard;
    }

    /**
     * Note the argument order: initial capacity, then the entry limit, then the load factor.
     */
    public LruMap(int initialCapacity, int maxEntries, float loadFactor) {
        super(initialCapacity, loadFactor, true);
        boolean guard = DynamicRulesManager_Factory.mapGuard;
        this.maxEntries = maxEntries;
        if (guard)
            DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle;
    }

    /**
     * LinkedHashMap calls this after each insertion, and returning true drops the least recently
     * used entry. With maxEntries 2, adding a third key makes size() 3, so the eldest entry is
     * removed and the size returns to 2.
     */
    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        if(maxEntries != 0){
            if (size() > maxEntries) {
                return true;
            }
        }

        return false;
    }

}
