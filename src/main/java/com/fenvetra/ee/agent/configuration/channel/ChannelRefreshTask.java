/*
 * Periodic job that asks one ConfigChannel to refresh; PollingScheduler builds it and hands it to
 * the task scheduler, so each scheduled run performs one refresh.
 */
package com.fenvetra.ee.agent.configuration.channel;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.logging.Logger2;

public class ChannelRefreshTask
  implements PeriodicTask
{
  private final ConfigChannel channel;
  private final Logger2 logger;
  private static final String ERROR_MESSAGE;
  
  // decodes the obfuscated error message
  static
  {
    char[] array = "".toCharArray();
    for (int j = 0; array.length > j; j++)
    {
      int key;
      switch (j % 5)
      {
      case 0: 
        key = 127;
        break;
      case 1: 
        key = 108;
        break;
      case 2: 
        key = 11;
        break;
      case 3: 
        key = 58;
        break;
      default: 
        key = 92;
      }
      array[j] ^= key;
    }
    ERROR_MESSAGE = new String(array).intern();
  }
  
  protected ChannelRefreshTask(ConfigChannel channel, Logger2 logger)
  {
    this.channel = channel;
    this.logger = logger;
  }
  
  @Override
  public void run()
  {
    // Throwable, not just Exception, is caught so that no failure from refresh, errors included,
    // escapes run; it is only logged together with its cause.
    try
    {
      this.channel.refresh();
    }
    catch (Throwable th)
    {
      this.logger.error(ERROR_MESSAGE, th);
    }
  }
}
