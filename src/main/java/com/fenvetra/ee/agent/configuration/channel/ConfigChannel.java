/*
 * Contract for a named, prioritised configuration source at a URL and path, holding a
 * ChannelContext, a set of listeners told about requests and replies, and a failure counter that
 * request logic increments and resets; refresh runs one step of the current state.
 */
package com.fenvetra.ee.agent.configuration.channel;

import com.fenvetra.protocol.ConfigChannelListener;

import java.util.Set;

public abstract interface ConfigChannel
{
  public abstract ChannelContext getContext();
  
  public abstract void addListener(ConfigChannelListener listener);
  
  public abstract void refresh();
  
  public abstract void removeListener(ConfigChannelListener listener);
  
  public abstract String getName();
  
  public abstract int getPriority();
  
  public abstract String getUrl();
  
  public abstract String getPath();
  
  public abstract int getFailureCount();
  
  public abstract void recordFailure();
  
  public abstract void resetFailures();
  
  public abstract Set<ConfigChannelListener> getListeners();
}
