package com.fenvetra.ee.agent.appagent.boot.hotspot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The hot spot methods registered for instrumentation: for each class and method whether it is an
 * instance method, the collection type it is an exit point of (null for a plain method), whether it
 * belongs to a generic class, and the signature ids defined for it.
 */
public final class HotspotDirectory {
    private static final Map<String, Entry> entries = new ConcurrentHashMap<String, Entry>();

    private HotspotDirectory() {
    }

    public static void registerHotspotMethod(String className, String methodName, boolean instance, String collectionType) {
        Entry entry = entry(className, methodName);
        entry.instance = instance;
        entry.collectionType = collectionType;
    }

    public static void registerGenericClassHotspotMethod(String className, String methodName, boolean isStatic) {
        Entry entry = entry(className, methodName);
        entry.instance = !isStatic;
        entry.generic = true;
    }

    public static void defineMethodSignature(String className, String methodName, long signatureId, long hotspotId) {
        entry(className, methodName).signatures.put(signatureId, hotspotId);
    }

    /** Whether the method is an exit point; only when exits are detected for its rule set. */
    public static boolean isHotspotMethodExit(String className, String methodName, boolean detectExits) {
        if (!detectExits) {
            return false;
        }
        Entry entry = entries.get(key(className, methodName));
        return entry != null && entry.collectionType != null;
    }

    private static Entry entry(String className, String methodName) {
        String key = key(className, methodName);
        Entry entry = entries.get(key);
        if (entry == null) {
            entry = new Entry();
            Entry raced = ((ConcurrentHashMap<String, Entry>) entries).putIfAbsent(key, entry);
            if (raced != null) {
                entry = raced;
            }
        }
        return entry;
    }

    private static String key(String className, String methodName) {
        return className + '.' + methodName;
    }

    private static final class Entry {
        volatile boolean instance;
        volatile boolean generic;
        volatile String collectionType;
        final Map<Long, Long> signatures = new ConcurrentHashMap<Long, Long>();
    }
}
