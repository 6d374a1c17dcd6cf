package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

/**
 * An operation the controller requested of the agent, by kind.
 */
public interface OperationInfo {
    /** The kinds of requested operations the agent tracks until they complete or expire. */
    enum OperationType {
        THREAD_DUMP,
        DEEP_SIZE,
        OBJECT_CONTENT_SUMMARY,
        OBJECT_CONTENT_DUMP
    }
}
