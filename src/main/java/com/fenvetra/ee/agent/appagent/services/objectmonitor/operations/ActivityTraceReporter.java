package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

/**
 * The object (activity trace) processor of the object monitor operations.
 */
public interface ActivityTraceReporter extends OperationProcessor {
}
