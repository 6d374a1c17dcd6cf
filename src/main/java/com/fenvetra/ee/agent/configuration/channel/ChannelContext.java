package com.fenvetra.ee.agent.configuration.channel;

/**
 * Holds the state a configuration channel is in.
 */
public interface ChannelContext {
    ChannelState getState();

    void setState(ChannelState state);
}
