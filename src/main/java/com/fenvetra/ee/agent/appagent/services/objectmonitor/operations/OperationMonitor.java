/*
 * Extends OperationProcessor with the entry points that the implementation maps onto its content
 * processor, trace manager, dump tracker and memory monitor: requests keyed by entity id with a
 * timeout and operation id, per-object tracking calls, and three cancel operations for groups of
 * traces.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.CacheMethodMonitor;

public interface OperationMonitor extends OperationProcessor {
    boolean startMemoryRequest(int threshold, int limit);

    CacheMethodMonitor getMemoryStore();

    boolean requestContentSummary(long id, String name, long timeout, long operationId);

    void trackObject(Object value, int id);

    void reportTrackedObject(Object value, int id);

    boolean requestContentDump(long id, String name, long timeout, long operationId);

    boolean requestAccessorTrace(long id, String className, long timeout, long operationId);

    void startActivityTrace(String className, String methodName, int duration);

    void clearCaches();

    void flushContent();

    void flushSummaries();

    void trackAll(Object value);
}
