/*
 * Starts refreshing one channel periodically as soon as it is constructed: startPolling settles
 * the interval, wraps the channel in a ChannelRefreshTask and schedules it on the given
 * TaskScheduler, keeping the handle for stop. Listener calls pass straight through to the channel.
 */
package com.fenvetra.ee.agent.configuration.channel;

import com.fenvetra.protocol.ConfigChannelListener;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;

public abstract class PollingScheduler
{
  public static final int DEFAULT_INTERVAL = 60;
  public static final int DEFAULT_DELAY = 5;
  /**
   * Static, so it is shared by all instances and overwritten by each startPolling; the first
   * constructor reads it, so setInterval affects only schedulers built that way afterwards.
   */
  private static volatile int interval = 60;
  private ConfigChannel channel;
  private final Logger2 logger;
  private ScheduledTask task;
  private static final String[] MESSAGES;
  
  // decodes the obfuscated log messages and property name
  static
  {
    String[] encoded = { "", "", "", "", "" };
    String[] decoded = new String[encoded.length];
    for (int i = 0; i < encoded.length; i++)
    {
      char[] array = encoded[i].toCharArray();
      for (int j = 0; array.length > j; j++)
      {
        int key;
        switch (j % 5)
        {
        case 0: 
          key = 125;
          break;
        case 1: 
          key = 112;
          break;
        case 2: 
          key = 108;
          break;
        case 3: 
          key = 1;
          break;
        default: 
          key = 29;
        }
        array[j] ^= key;
      }
      decoded[i] = new String(array).intern();
    }
    MESSAGES = decoded;
  }
  
  protected PollingScheduler(DefaultConfigChannel channel, TaskScheduler executor, Logger2 logger)
  {
    this.channel = channel;
    this.logger = logger;
    startPolling(executor, interval);
  }
  
  protected PollingScheduler(DefaultConfigChannel channel, TaskScheduler executor, int pollIntervalSec, Logger2 logger)
  {
    this.channel = channel;
    this.logger = logger;
    startPolling(executor, pollIntervalSec);
  }
  
  private void startPolling(TaskScheduler executor, int pollIntervalSec)
  {
    interval = pollIntervalSec;
    
    // A set system property overrides the requested interval; a constructor argument of 30 with
    // the property at "120" polls every 120 seconds, and a non-numeric value makes parseInt throw
    // NumberFormatException out of the constructor.
    String intervalProp = System.getProperty(MESSAGES[2]);
    if (intervalProp != null) {
      interval = Integer.parseInt(intervalProp);
    }
    this.logger.info(MESSAGES[0] + interval + MESSAGES[3]);
    // First run after 5 seconds, the DEFAULT_DELAY value, then every interval seconds.
    this.task = executor.schedulePeriodic(new ChannelRefreshTask(this.channel, this.logger), 5L, interval, AgentTimeUnit.SECONDS);
    this.logger.info(MESSAGES[4] + interval + MESSAGES[1]);
  }
  
  public void addListener(ConfigChannelListener listener)
  {
    this.channel.addListener(listener);
  }
  
  public void removeListener(ConfigChannelListener listener)
  {
    this.channel.removeListener(listener);
  }
  
  public static void setInterval(int seconds)
  {
    interval = seconds;
  }
  
  public void stop()
  {
    // Works only once; afterwards task and channel are null, so a second stop or a listener call
    // throws NullPointerException.
    this.task.cancel(true);
    this.channel = null;
    this.task = null;
  }
  
  public ConfigChannel getChannel()
  {
    return this.channel;
  }
}
