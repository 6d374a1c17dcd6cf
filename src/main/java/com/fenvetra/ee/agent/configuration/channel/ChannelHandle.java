/*
 * Mutable holder of a channel's current ChannelState, serving as the ChannelContext whose state
 * DefaultConfigChannel.refresh dispatches to; setState changes what the next refresh runs.
 */
package com.fenvetra.ee.agent.configuration.channel;

public class ChannelHandle
  implements ChannelContext
{
  private final ConfigChannel channel;
  private ChannelState state;
  
  protected ChannelHandle(ConfigChannel channel, ChannelState initialState)
  {
    this.channel = channel;this.state = initialState;
  }
  
  @Override
  public ChannelState getState()
  {
    return this.state;
  }
  
  @Override
  public void setState(ChannelState state)
  {
    this.state = state;
  }
}
