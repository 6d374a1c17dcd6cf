package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

/**
 * The cache (tracked object) processor of the object monitor operations.
 */
public interface TrackedObjectReporter extends OperationProcessor {
}
