package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * The agent's runtime state as its services see it.
 */
public interface RuntimeState {
}
