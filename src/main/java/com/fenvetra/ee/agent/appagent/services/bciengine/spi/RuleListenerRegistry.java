/*
 * Keeps, for each key, a list of rule change listeners that several threads can add to at once.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.RuleChangeListener;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine's listeners for class names found under a key (see {@link RuleChangeListener}).
 */
public class RuleListenerRegistry {
    private final ConcurrentHashMap<String, List<RuleChangeListener>> listeners =
            new ConcurrentHashMap<String, List<RuleChangeListener>>();

    public void addListener(String key, RuleChangeListener listener) {
        List<RuleChangeListener> keyListeners = listeners.get(key);
        // putIfAbsent settles the race between two threads creating the list for the same key: the
        // losing thread drops its own list and adds to the one already stored, so no listener is
        // lost.
        if (keyListeners == null) {
            List<RuleChangeListener> created = new CopyOnWriteArrayList<RuleChangeListener>();
            keyListeners = listeners.putIfAbsent(key, created);
            if (keyListeners == null) {
                keyListeners = created;
            }
        }
        keyListeners.add(listener);
    }
}
