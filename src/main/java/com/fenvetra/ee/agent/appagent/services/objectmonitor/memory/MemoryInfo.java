package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

/**
 * Kinds of monitored memory structures.
 */
public class MemoryInfo {
    /** Shape of a monitored collection: a plain collection or a map. */
    public enum COLLECTION_TYPE {
        COLLECTION,
        MAP
    }
}
