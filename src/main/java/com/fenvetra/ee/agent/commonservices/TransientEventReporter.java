package com.fenvetra.ee.agent.commonservices;

/**
 * A reporter that exchanges transient operations and their events with the controller.
 */
public interface TransientEventReporter extends SessionDispatcher {
}
