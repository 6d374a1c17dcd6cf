/*
 * Periodic task that logs the proxy metric totals summed over all threads, then the change in
 * those totals since the previous run.
 */
package com.appdynamics.ee.agent.proxy;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Map;

class ProxyHealthLogTask implements PeriodicTask
{
  /**
   * Logs the current totals of the proxy metrics, then the change since the previous run.
   */
  @Override
  public void run() {
          // Totals each metric index across every thread's buckets, and pauses collection briefly
          // while they are summed.
          Map p_Map = ProxyHealthMonitor.takeSnapshot();
          StringBuilder summary = ProxyHealthMonitor.formatSnapshot(p_Map);
          ProxyHealthMonitor.logger.info(messages[4]);
          ProxyHealthMonitor.logger.info(messages[1]);  
          ProxyHealthMonitor.logger.info(messages[2]);
          ProxyHealthMonitor.logger.info(summary);
          
          // Must run after the totals snapshot, since computeDelta subtracts the previous run's
          // snapshot and then stores this one as the new baseline; on the first run it returns the
          // totals unchanged.
          p_Map = ProxyHealthMonitor.computeDelta(p_Map);
          summary = ProxyHealthMonitor.formatSnapshot(p_Map);
          ProxyHealthMonitor.logger.info(messages[5]);
          ProxyHealthMonitor.logger.info(messages[0]);  
          ProxyHealthMonitor.logger.info(messages[3]);
          ProxyHealthMonitor.logger.info(summary);
  }
	private static final String[] messages = {
		decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
	};

	/** Removes the rolling XOR mask from a constant. */
	private static String decode(String masked)
	{
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			// The key cycles with the character's position modulo 5.
			switch (i % 5)
			{
				case 0:
					key = 18;
					break;
				case 1:
					key = 59;
					break;
				case 2:
					key = 51;
					break;
				case 3:
					key = 26;
					break;
				default:
					key = 119;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

}
