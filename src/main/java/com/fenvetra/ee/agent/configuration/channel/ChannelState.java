package com.fenvetra.ee.agent.configuration.channel;

/**
 * A state of a configuration channel: what a refresh of the channel does while it is in this state.
 */
public interface ChannelState {
    void process(ChannelContext channelContext);
}
