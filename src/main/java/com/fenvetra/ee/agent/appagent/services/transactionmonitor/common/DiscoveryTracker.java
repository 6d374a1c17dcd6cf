/*
 * Tracks transactions as string keys, built from entry point type and name, in concurrent key
 * sets, so many threads can add and query without locking. The record, declare and register calls
 * all go through one add helper that also notes default-named keys in a fourth set; only recorded
 * and registered keys can be queried.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the business transactions met by name and entry point type: recorded (a transaction the
 * controller knows by id was met again), declared (discovered but over the limit, kept local) and
 * registered (discovered and sent for registration).
 */
public class DiscoveryTracker {
    private final Set<String> recorded = ConcurrentHashMap.newKeySet();
    private final Set<String> declared = ConcurrentHashMap.newKeySet();
    private final Set<String> registered = ConcurrentHashMap.newKeySet();
    /**
     * Any add with defaultNaming true puts the key here, whichever of the three sets received it.
     */
    private final Set<String> defaultNamed = ConcurrentHashMap.newKeySet();

    public void recordTransaction(final String name, final TransactionEntryPointType type, final boolean defaultNaming) {
        add(this.recorded, name, type, defaultNaming);
    }

    public void declareDiscovered(final String name, final TransactionEntryPointType type, final boolean defaultNaming) {
        add(this.declared, name, type, defaultNaming);
    }

    public void registerDiscovered(final String name, final TransactionEntryPointType type, final boolean defaultNaming) {
        add(this.registered, name, type, defaultNaming);
    }

    public boolean isRecorded(final String name, final TransactionEntryPointType type) {
        return this.recorded.contains(key(name, type));
    }

    public boolean isRegistered(final String name, final TransactionEntryPointType type) {
        return this.registered.contains(key(name, type));
    }

    private void add(final Set<String> set, final String name, final TransactionEntryPointType type, final boolean defaultNaming) {
        // A null name is dropped without error, so it reaches no set, including the default-named
        // one.
        if (name == null) {
            return;
        }
        final String key = key(name, type);
        set.add(key);
        if (defaultNaming) {
            this.defaultNamed.add(key);
        }
    }

    /**
     * The key is the type's string form, a colon, then the name: a type printing as WEB with name
     * "checkout" gives "WEB:checkout", and a null type gives "null:checkout" through string
     * concatenation.
     */
    private static String key(final String name, final TransactionEntryPointType type) {
        return type + ":" + name;
    }
}
