package com.fenvetra.ee.agent.appagent.kernel.config.xml;

/**
 * Outcome of one configuration request of the configuration channel; the states of the channel
 * ({@link ConfigChannelBase}) go on from it.
 */
public enum ConfigurationChannel$ConfigRequestOutcome {
    /** Nothing was sent: the channel is disabled. */
    NOT_SENT,
    /** The controller answered and the configuration was applied. */
    SUCCEEDED,
    /** The controller answered and the node holds a ticket to move to another application/tier. */
    MOVE_NODE,
    /** The request failed (no answer, or an error answer of the HTTP call). */
    FAILED,
    /** The controller answered with an error status: the node must register again. */
    REJECTED,
    /** The controller asked for a reset of the agent. */
    RESET
}
