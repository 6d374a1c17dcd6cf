package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

/**
 * An event of the collection memory monitoring handed to its controller together with the threshold it
 * concerns.
 */
public interface MemoryEvent {
}
