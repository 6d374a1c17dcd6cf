/*
 * State whose process does nothing, so a refresh while it is current has no effect.
 */
package com.fenvetra.ee.agent.configuration.channel;

public class IdleConfigChannel
  extends AbstractConfigChannel
{
  protected IdleConfigChannel(ConfigChannel channelToSwitch)
  {
    super(channelToSwitch);
  }
  
  @Override
  public void process(ChannelContext channelContext) {}
}
