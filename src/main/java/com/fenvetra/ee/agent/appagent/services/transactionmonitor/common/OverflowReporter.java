/*
 * Repeating task that turns the cache's overflow count into a warning. Each run takes the current
 * count and resets it to zero. When the count was positive, it sends a WARN agent event to the
 * event sink with a message naming the count and the cache's maxSize, and writes the same message
 * to the agent log.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.collections.CollectionUtils;

/**
 * Overflow reporter.
 */
class OverflowReporter
  implements PeriodicTask
{
  /**
   * The cache.
   */
  private final AbstractTransactionCache cache;
  /**
   * Enclosing cache.
   */
  final AbstractTransactionCache owner;

  /**
   * Reporter - constructs instances.
   *
   * @param outer The enclosing cache.
   * @param cache The parent cache.
   */
  public OverflowReporter(AbstractTransactionCache outer, AbstractTransactionCache cache)
  {
    this.owner = outer;
    this.cache = cache;
  }

  @Override
  public void run()
  {
    // The count is reset before the check, so each counted overflow is reported once; a run that
    // finds zero sends nothing.
    final int overflow = AbstractTransactionCache.getOverflowCount(cache);
    AbstractTransactionCache.setOverflowCount(cache, 0);
    if (overflow > 0)
    {
      StringBuilder builder = new StringBuilder();
      builder.append(strings[0]);
      builder.append(overflow);
      builder.append(strings[1]);
      builder.append(cache.maxSize);
      builder.append("");
      final String message = builder.toString();
      // The event type is fixed to AGENT_EVENT rather than the cache's getEventType, and the event
      // carries the current time and this host's identifier.
      final AgentEventData event
        = new AgentEventData(Clock.now(),
        NotificationSeverity.WARN,
        EventType.AGENT_EVENT, CollectionUtils.getHostIdentifier(), message);
      cache.services.addEvent(event);
      cache.agentLogger.warn(message);
    }
  }

  /**
   * Two message fragments placed around the count and maxSize, filled once by the static block
   * below.
   */
  private static final String[] strings;
  static
  {
    String[] dContainer = new String[2];
    String[] dItemsContainer = dContainer;
    int dItemsIndexContainer = 0;
    String temp = "";
    int i = -1;
    while (true)
    {
      int j = i;
      char[] dItemsArray = temp.toCharArray();
      int k = dItemsArray.length;

      for(int l=0; l < k; l++)
      {
        int m = l % 5;
        char n = dItemsArray[l];
        switch(m)
        {
          case 0:
            dItemsArray[l] = (char)(n ^ 62);
            break;
          case 1:
            dItemsArray[l] = (char)(n ^ 100);
            break;
          case 2:
            dItemsArray[l] = (char)(n ^ 54);
            break;
          case 3:
            dItemsArray[l] = (char)(n ^ 93);
            break;
          default:
            dItemsArray[l] = (char)(n ^ 57);
        }
      }

      temp=new String(dItemsArray).intern();
      switch(j)
      {
        case 0:
          dItemsContainer[dItemsIndexContainer] = temp;
          strings = dContainer;
          break;

        default:
          dItemsContainer[dItemsIndexContainer] = temp;
          dItemsContainer = dContainer;
          dItemsIndexContainer = 1;
          temp="";
          i=0;
          continue;
      }
      break;
    }
  }

}
