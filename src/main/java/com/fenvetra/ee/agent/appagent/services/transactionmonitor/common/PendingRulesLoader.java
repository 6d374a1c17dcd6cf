/*
 * Repeating task that drains the cache's pending requests. When not suspended, it reports an
 * ongoing overflow through the event sink's throttle and moves pending descriptors into the
 * in-flight set. It turns each descriptor into a diagnostic data request through the subclass's
 * createDiagnosticData, sends the batch through the configuration client and stores the returned
 * name-to-value pairs in the value cache. The in-flight set and batch list are per-run scratch
 * state, emptied in the finally block whether the run returns, succeeds or throws.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Map;

/**
 * Pending rules loader.
 */
class PendingRulesLoader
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
   * Loader - hooks to enclosing instance and builds the task.
   *
   * @param hostCache The enclosing cache.
   * @param cache The cache.
   */
  public PendingRulesLoader(AbstractTransactionCache hostCache, AbstractTransactionCache cache)
  {
    this.owner = hostCache;
    this.cache = cache;
  }

  @Override
  public void run()
  {
    // Read once so every step of this run sees the same setting.
    final boolean altFlow = DynamicRulesManager_Factory.altFlow;
    try
    {
      // Guard.
      if (AbstractTransactionCache.isSuspended(cache))
      {
        // Returning here still passes through the finally block, which empties the scratch
        // collections.
        return;
      }
      // Report the overflow condition, throttled by the event service.
      if (cache.overflowed)
      {
        EventType type = cache.getEventType();
        // The event sink's throttle is asked, with the subclass's event type and the cache's
        // threshold, before each report; the reported message includes maxSize.
        if (cache.services.getThrottle().shouldReport(type,
          cache.threshold))
        {
          cache.services.getThrottle().report(type, 
            strings[2]
              + cache.maxSize + strings[3]);
        }
      }
      // Nothing pending.
      if (AbstractTransactionCache.getPendingRules(cache).isEmpty())
      {
        return;
      }
      // Build in-flight.
      for (String fail : AbstractTransactionCache.getPendingRules(cache).getKeys())
      {
        // Each key is removed before the request is sent, so a descriptor whose load fails is not
        // retried from here; it is queued again only when a later resolve misses on its name.
        TransactionDescriptor desc2 = AbstractTransactionCache.getPendingRules(cache).remove(fail);
        AbstractTransactionCache.getInFlight(cache).add(desc2);
        if (altFlow) break;
      }
      // Build diagnostic data.
      for (TransactionDescriptor desc : AbstractTransactionCache.getInFlight(cache))
      {
        // The descriptor's name, category, summary and meta info go to the svcId, accountId,
        // metricName and metricData parameters, in that order.
        AbstractTransactionCache.getDiagnosticData(cache).add(
          cache.createDiagnosticData(
            cache.client, desc.getName(),
            desc.getCategory(), desc.getSummary(),
            desc.getMetaInfo()));
        if (altFlow) break;
      }

      if (AbstractTransactionCache.getDiagnosticData(cache).size() > 0)
      {
        // The whole batch goes out in one client call, and getFirst of its result is read as a map
        // from name to value.
        Map<String, ?> ports = cache.client.registerDiagnosticData(
          AbstractTransactionCache.getDiagnosticData(cache), cache.logger).getFirst();
        if (null != ports && !ports.isEmpty())
        {
          cache.agentLogger.info(
            strings[0] + ports
              + "");
          for (String key : ports.keySet())
          {
            // putIfAbsent keeps any value already stored for the name, and resolve casts whatever
            // is stored here to Long.
            AbstractTransactionCache.getValueCache(cache).putIfAbsent(key, ports.get(key));
            if (altFlow) break;
          }
          if (!altFlow)
          {
            return;
          }
        }
        // Reached when the client returns a null or empty map; the descriptors sent are already
        // out of the pending map, so they are dropped.
        cache.agentLogger.error(strings[1]);
      }
    }
    catch (Throwable issued)
    {
      // Log the failure.
      cache.agentLogger.error(strings[4], issued);
    }
    finally
    {
      // Runs on every exit, including the suspended and empty-pending returns and any Throwable
      // caught above, so the next run starts with empty in-flight and batch collections.
      AbstractTransactionCache.getInFlight(cache).clear();
      AbstractTransactionCache.getDiagnosticData(cache).clear();
    }
  }

  /**
   * Five message fragments for the log and throttle calls above, filled once by the static block
   * below.
   */
  private static final String[] strings;
  static
  {
    String[] dContainer = new String[5];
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
            dItemsArray[l] = (char)(n ^ 35);
            break;
          case 2:
            dItemsArray[l] = (char)(n ^ 60);
            break;
          case 3:
            dItemsArray[l] = (char)(n ^ 122);
            break;
          default:
            dItemsArray[l] = (char)(n ^ 49);
        }
      }

      temp=new String(dItemsArray).intern();
      switch(j)
      {
        case 0:
          dItemsContainer[dItemsIndexContainer] = temp;
          dItemsContainer = dContainer;
          dItemsIndexContainer = 2;
          temp="";
          i=1;
          continue;

        case 1:
          dItemsContainer[dItemsIndexContainer] = temp;
          dItemsContainer = dContainer;
          dItemsIndexContainer = 3;
          temp="";
          i=2;
          continue;

        case 2:
          dItemsContainer[dItemsIndexContainer] = temp;
          dItemsContainer = dContainer;
          dItemsIndexContainer = 4;
          temp="";
          i=3;
          continue;

        case 3:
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
