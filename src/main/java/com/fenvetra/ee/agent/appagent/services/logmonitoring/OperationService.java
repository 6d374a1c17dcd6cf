package com.fenvetra.ee.agent.appagent.services.logmonitoring;

/**
 * A service that runs the operations the controller requests for the agent (thread dumps on request
 * for the log monitoring service); its settings extend it.
 */
public interface OperationService {
}
