/*
 * Caches a Long per descriptor name and fills it in batches. resolve returns a cached value or
 * queues the descriptor in a pending map. A repeating loader task drains that map through the
 * configuration client and stores the returned values, and a second repeating task reports the
 * overflow count. The pending and resolved maps together are capped by maxSize; reaching the cap
 * sets an overflow flag that stops any further queuing until setMaxSize or reset clears it. Both
 * tasks reach the private state only through the static package-level accessors, and suspend and
 * resume gate the loader.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.util.org.apache.log4j.Logger;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.classpath.util.LruMap;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Cache of values that are resolved in batches through the configuration
 * client.
 * </p>
 * <p>
 * A scheduled task sends the pending requests and stores the returned
 * values; a second scheduled task reports overflows.
 * </p>
 * <p>
 * Concrete instances must implement the following routines:
 * <ul>
 * <li><code>{@link #createDiagnosticData(ConfigChannel, String, String, String, Map)}
 * </code> - Creates a diagnostic data request DTO.</li>
 * <li><code>{@link #getEventType()}</code> - Returns the event type used
 * for overflow notifications.</li>
 * </ul>
 * </p>
 */
public abstract class AbstractTransactionCache
{
  /**
   * Suspension flag.
   */
  private volatile boolean suspended = false;
  /**
   * Configuration client.
   */
  protected ConfigChannel client;
  /**
   * Back-end services.
   */
  protected EventSink services;
  /**
   * Specialized agent logger.
   */
  protected Logger2 agentLogger;
  /**
   * Agent logger.
   */
  protected Logger logger;
  /**
   * Event overflow threshold.
   */
  protected int threshold;
  /**
   * Maximum number of pending and resolved entries.
   */
  protected volatile int maxSize;
  /**
   * Indicator for requests overflow.
   */
  protected volatile boolean overflowed = false;
  /**
   * In-flight descriptors.
   */
  private Set<TransactionDescriptor> inFlight
    = new HashSet<TransactionDescriptor>();
  /**
   * Pending diagnostic data.
   */
  private List<ApplicationDiagnosticData> diagnosticData
    = new ArrayList<ApplicationDiagnosticData>();
  /**
   * Resolved values map.
   */
  private final ConcurrentLongMap<String, Object> valueCache
    = new ConcurrentLongMap<String, Object>();
  /**
   * Pending requests map.
   */
  private final ConcurrentLongMap<String, TransactionDescriptor> pendingRules
    = new ConcurrentLongMap<String, TransactionDescriptor>();
  /**
   * Pending requests loader task.
   */
  private ScheduledTask loaderTask;
  /**
   * Overflow reporter task.
   */
  private ScheduledTask reporterTask;
  /**
   * Overflow count read and reset by the reporter task.
   */
  private volatile int overflowCount = 0;
  /**
   * Configured capacity.
   */
  private final int capacity = 2000;
  /**
   * Keys already warned about while overflowed.
   */
  LruMap<TransactionDescriptor, Boolean> recentKeys;

  /**
   * Message fragments for the log lines, filled once by the static initializer at the end of the
   * class; resolve, setMaxSize and the scheduling constructor index it from 0 to 8.
   */
  private static final String[] strings;

  /**
   * Builds a cache with no configuration client, event sink or scheduled tasks, so this
   * constructor starts no loading of pending entries; the warned-keys map is sized through
   * getCapacity, which a subclass may override.
   */
  protected AbstractTransactionCache(Logger2 agentLogger, Logger logger,
    int maxSize)
  {
    this.agentLogger = agentLogger;
    this.logger = logger;
    this.maxSize = maxSize;
    this.recentKeys = new LruMap<TransactionDescriptor,
      Boolean>(1000, getCapacity(), 0.75f);
  }

  protected AbstractTransactionCache(ConfigChannel client,
    EventSink services, Logger2 agentLogger, Logger logger, int maxSize,
    int loadDelay, int loadPeriod, int reportDelay, int reportPeriod,
    int threshold)
  {
    this.client = client;
    this.services = services;
    this.agentLogger = agentLogger;
    this.logger = logger;
    this.threshold = threshold;
    this.maxSize = maxSize;
    // Uses the capacity field directly, so an override of getCapacity has no effect on the
    // warned-keys map built by this constructor.
    this.recentKeys = new LruMap<TransactionDescriptor, Boolean>(1000,
      capacity, 0.75f);
    // The loader first runs loadDelay seconds after construction and then every loadPeriod
    // seconds; it receives this cache as both owner and target.
    this.loaderTask
      = LogConfigFacade.getScheduler().scheduleRepeating(
        new PendingRulesLoader(this, this), loadDelay, loadPeriod,
        AgentTimeUnit.SECONDS);
    // The reporter is scheduled the same way on its own delay and period, independent of the
    // loader.
    this.reporterTask
      = LogConfigFacade.getScheduler().scheduleRepeating(
        new OverflowReporter(this, this), reportDelay, reportPeriod,
        AgentTimeUnit.SECONDS);
    agentLogger.info(strings[8] + loadPeriod + strings[7]);
  }

  /**
   * Obtain the capacity of the map of already warned keys.
   *
   * @return The capacity.
   */
  protected int getCapacity()
  {
    // Hard code.
    return capacity;
  }

  /**
   * Returns the resolved value for the descriptor's name, or null when it is not loaded yet. A
   * miss below the cap queues the descriptor for the next loader run; with maxSize 100, 60 pending
   * plus 39 resolved is 99, so the name is queued, while 60 plus 40 reaches 100 and sets the
   * overflow flag instead. Both maps are keyed by name, so descriptors sharing a name share one
   * entry and putIfAbsent keeps the first one queued.
   */
  public Long resolve(TransactionDescriptor descriptor)
  {
    final boolean altFlow = DynamicRulesManager_Factory.altFlow;
    final Long cached;
    final boolean debugEnabled;
    final int notWarned;
    cached
      = (Long)valueCache.get(
      descriptor.getName());
    debugEnabled = agentLogger.isDebugEnabled();
    // A hit is returned before the overflow check, so resolved values stay readable while the
    // cache is overflowed.
    if (null != cached)
    {
      return cached;
    }
    // While overflowed nothing is queued; each descriptor gets one warning until reset clears
    // recentKeys, and later misses for it are logged only at debug level.
    if (overflowed)
    {
      notWarned = !recentKeys.containsKey(descriptor) ? 1 : 0;
      if (notWarned != 0 || debugEnabled)
      {
        StringBuffer buffer = new StringBuffer(64);
        buffer.append(strings[4]);
        buffer.append(maxSize);
        buffer.append(strings[0]);
        buffer.append(descriptor.getName());
        buffer.append(strings[2]);
        String message = buffer.toString();
        if (notWarned != 0)
        {
          agentLogger.warn(message);
          recentKeys.put(descriptor, true);
          if (!altFlow)
          {
            return null;
          }
        }
        if (debugEnabled)
        {
          agentLogger.debug(message);
        }
      }
      return null;
    }
    else if (pendingRules.count() + valueCache.count() < maxSize)
    {
      // The descriptor waits here until the loader task moves it to the in-flight set; the caller
      // gets null meanwhile.
      pendingRules.putIfAbsent(
        descriptor.getName(), descriptor);
      if (!altFlow)
      {
        return null;
      }
    }
    // Reached when the cap is full; the flag stays set until setMaxSize or reset, and from then on
    // resolve takes the overflowed branch above.
    overflowed = true;
    StringBuffer buffer = new StringBuffer(64);
    buffer.append(strings[3]);
    buffer.append(maxSize);
    buffer.append(strings[5]);
    buffer.append(descriptor.getName());
    buffer.append(strings[1]);
    String warning = buffer.toString();
    agentLogger.warn(warning);
    return null;
  }

  /**
   * Drops a resolved value so the next resolve for that name misses and queues the descriptor
   * again if there is room; a null descriptor is ignored.
   */
  public void evict(TransactionDescriptor descriptor)
  {
    if (descriptor != null)
    {
      valueCache.remove(
        descriptor.getName());
    }
  }

  /**
   * Suspends the loader first so a run starting now returns early, then clears client state, both
   * maps, the overflow flag and the warned keys. The cache stays suspended afterwards, so start or
   * resume must be called before loading continues; the in-flight set and batch list are emptied
   * by the loader at the end of each run instead.
   */
  public void reset()
  {
    suspend();
    client.reset();
    valueCache.clear();
    pendingRules.clear();
    overflowed = false;
    recentKeys.clear();
  }

  /**
   * Only clears the suspension flag; since the flag starts false, the loader already runs before
   * start is called.
   */
  public void start()
  {
    resume();
  }

  public void suspend()
  {
    suspended = true;
  }

  public void resume()
  {
    suspended = false;
  }

  /**
   * Clears the overflow flag so resolve queues again, but removes no entries; if pending plus
   * resolved is still at or above the new size, the next miss sets the flag again.
   */
  public void setMaxSize(int maxSize)
  {
    this.maxSize = maxSize;
    overflowed = false;
    agentLogger.info(strings[6] + maxSize);
  }

  public boolean isOverflowed()
  {
    return overflowed;
  }

  /**
   * Obtain the event type used to report overflows.
   *
   * @return The event type.
   */
  protected abstract EventType getEventType();

  /**
   * Create a diagnostic data request for a pending descriptor.
   *
   * @param client The configuration client.
   * @return A <code>ApplicationDiagnosticData</code> instance.
   */
  protected abstract ApplicationDiagnosticData
    createDiagnosticData(
      ConfigChannel client, String svcId,
      String accountId, String metricName, Map<String, String> metricData);

  /**
   * These static accessors let the loader and reporter tasks read and change private state; the
   * collection getters return the live instances, so changes made through them act on the cache
   * itself.
   */
  static int getOverflowCount(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionCache cache)
  {
    return cache.overflowCount;
  }

  /**
   * Returns the value it stored, so a caller can set and use the count in one expression.
   */
  static int setOverflowCount(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionCache cache, int count)
  {
    cache.overflowCount = count;
    return count;
  }

  static boolean isSuspended(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionCache cache)
  {
    return cache.suspended;
  }

  static ConcurrentLongMap<String, TransactionDescriptor> getPendingRules(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionCache cache)
  {
    return cache.pendingRules;
  }

  /**
   * The in-flight set and the diagnostic list are plain HashSet and ArrayList, unlike the two
   * concurrent maps.
   */
  static Set<TransactionDescriptor> getInFlight(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionCache cache)
  {
    return cache.inFlight;
  }

  static List<ApplicationDiagnosticData> getDiagnosticData(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionCache cache)
  {
    return cache.diagnosticData;
  }

  static ConcurrentLongMap<String, Object> getValueCache(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionCache cache)
  {
    return cache.valueCache;
  }

  /**
   * Fills all nine slots of strings in order, one per pass of the loop, when the class loads and
   * so before any instance exists.
   */
  static
  {
    String[] a = new String[9];
    String[] success = a;
    int failure = 0;
    String message = "";
    int b = -1;
    while (true)
    {
      int c = b;
      char[] p1 = message.toCharArray();
      int p2 = p1.length;
      for (int d = 0; d < p2; d++)
      {
        int p3 = d % 5;
        char p4 = p1[d];
        switch (p3)
        {
          case 0:
          p1[d]
            = (char)(p4 ^ 0x38);
          break;
        case 1:
          p1[d]
            = (char)(p4 ^ 0x64);
          break;
        case 2:
          p1[d]
            = (char)(p4 ^ 0x78);
          break;
        case 3:
          p1[d]
            = (char)(p4 ^ 0x9);
          break;
        default:
          p1[d]
            = (char)(p4 ^ 0x4d);
        }

      }

      message
        = new String(p1).intern();
      switch (c)
      {
        case 0:
          success[failure]
            = message;
          success = a;
          failure
            = 2;
          message = "";
          b = 1;
          continue;

        case 1:
          success[failure]
            = message;
          success = a;
          failure
            = 3;
          message = "";
          b = 2;
          continue;

        case 2:
          success[failure]
            = message;
          success = a;
          failure
            = 4;
          message = "";
          b = 3;
          continue;

        case 3:
          success[failure]
            = message;
          success = a;
          failure
            = 5;
          message = "";
          b = 4;
          continue;

        case 4:
          success[failure]
            = message;
          success = a;
          failure
            = 6;
          message = "";
          b = 5;
          continue;

        case 5:
          success[failure]
            = message;
          success = a;
          failure
            = 7;
          message = "";
          b = 6;
          continue;

        case 6:
          success[failure]
            = message;
          success = a;
          failure
            = 8;
          message = "";
          b = 7;
          continue;

        case 7:
          success[failure]
            = message;
          strings = a;
          break;

        default:
          success[failure]
            = message;
          success = a;
          failure
            = 1;
          message = "";
          b = 0;
          continue;
      }
      break;
    }
  }

}
