/*
 * Base for channel states that hold the ConfigChannel they act on; it is fixed at construction and
 * read by subclasses through getChannel.
 */
package com.fenvetra.ee.agent.configuration.channel;

/**
 * A state of the given configuration channel.
 */
public abstract class AbstractConfigChannel implements ChannelState {
    private final ConfigChannel channel;

    protected AbstractConfigChannel(ConfigChannel channel) {
        this.channel = channel;
    }

    protected ConfigChannel getChannel() {
        return channel;
    }
}
