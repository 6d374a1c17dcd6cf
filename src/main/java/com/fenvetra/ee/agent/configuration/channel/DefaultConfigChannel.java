/*
 * Plain ConfigChannel storing fixed identity fields, a listener set and a failure counter, and
 * delegating refresh to the state in its ChannelContext. The context is null until setContext is
 * called, so refresh must not run before that.
 */
package com.fenvetra.ee.agent.configuration.channel;

import com.fenvetra.protocol.ConfigChannelListener;

import java.util.HashSet;
import java.util.Set;

public class DefaultConfigChannel
  implements ConfigChannel
{
  private final String name;
  private final int priority;
  private final String url;
  private final String path;
  private ChannelContext context;
  private final Set<ConfigChannelListener> listeners;
  /**
   * Changed only by recordFailure and resetFailures; ConfigRequestChannel compares it with 5.
   */
  private int failureCount = 0;
  
  protected DefaultConfigChannel(String name, int priority, String url, String path)
  {
    this.name = name;
    this.priority = priority;
    this.url = url;
    this.path = path;
    this.listeners = new HashSet<>();
  }
  
  @Override
  public ChannelContext getContext()
  {
    return this.context;
  }
  
  protected void setContext(ChannelContext context)
  {
    this.context = context;
  }
  
  @Override
  public void refresh()
  {
    // Runs the current state with this same context, so a state that calls setState on it changes
    // what the next refresh does.
    this.context.getState().process(this.context);
  }
  
  @Override
  public String getName()
  {
    return this.name;
  }
  
  @Override
  public int getPriority()
  {
    return this.priority;
  }
  
  @Override
  public String getUrl()
  {
    return this.url;
  }
  
  @Override
  public String getPath()
  {
    return this.path;
  }
  
  @Override
  public int getFailureCount()
  {
    return this.failureCount;
  }
  
  @Override
  public void recordFailure()
  {
    this.failureCount += 1;
  }
  
  @Override
  public void resetFailures()
  {
    this.failureCount = 0;
  }
  
  @Override
  public void addListener(ConfigChannelListener listener)
  {
    // Null listeners are ignored, and the HashSet drops one already present by equals.
    if (listener != null) {
      this.listeners.add(listener);
    }
  }
  
  @Override
  public void removeListener(ConfigChannelListener listener)
  {
    this.listeners.remove(listener);
  }
  
  @Override
  public Set<ConfigChannelListener> getListeners()
  {
    // The live set is returned, so a caller's changes affect later notifications.
    return this.listeners;
  }
}
