package com.fenvetra.ee.agent.commonservices;

/**
 * Set on the event buffer to be told of the batches of events it sends.
 */
public interface BatchPolicy {
}
