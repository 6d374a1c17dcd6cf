package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

/**
 * Base of the records of requested operations ({@link OperationRecord}).
 */
public abstract class BaseOperationInfo implements OperationInfo {
}
