package com.fenvetra.ee.agent.configuration.channel;

/**
 * Outcome of one configuration request to the controller.
 */
public enum ConfigRequestOutcome {
    SUCCEEDED,
    FAILED,
    FAILED_AND_WAITING
}
