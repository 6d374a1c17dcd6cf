/*
 * Receives agent debug events and hands them to one registered AgentDebugger, and tracks how many
 * listeners exist for each event name. Events marked sync are dispatched on the caller's thread
 * and their reply is returned. Other events are queued and drained by run, which the constructor
 * schedules every 5 seconds. Listener counts drive the static has…Listeners flags, and each send
 * method checks these before building an event. initLogger and registerListener need to run before
 * listeners are added or events are dispatched, since both paths use the logger and the registered
 * debugger.
 */
package com.fenvetra.ee.agent.debug;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricBatch;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.debug.api.AgentDebugger;
import com.fenvetra.ee.agent.debug.events.AgentDebugEvent;
import com.fenvetra.ee.agent.debug.nonboot.events.AgentDebugLogEvent;
import com.fenvetra.ee.agent.debug.nonboot.events.AgentDebugMetricEvent;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.dto.RawMetricData;
import com.fenvetra.ee.controller.api.dto.RawMetricIdentifier;
import com.fenvetra.classpath.util.StackTraces;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.CounterIterator;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.AgentTimeUnit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AgentDebugEventSender
  implements PeriodicTask, IAgentDebugEventSender
{
  /**
   * Stays null until initLogger is called; listener changes and the error paths of the send
   * methods log through it.
   */
  private Logger2 logger;
  /**
   * Filled once by the static block and used by index below as log-message fragments and event
   * names; the index, not the text, ties a call site to its meaning.
   */
  private static final String[] debugStrings;

  static
  {
    String[] encoded = {
      "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", ""
    };
    String[] decoded = new String[encoded.length];
    for (int i = 0; i < encoded.length; i++) {
      decoded[i] = decode(encoded[i]);
    }
    debugStrings = decoded;
  }

  // XOR-decodes an obfuscated string literal with a five-value rolling key
  private static String decode(String encoded)
  {
    // Each char is XORed with one of five keys picked by its position modulo 5; for example,
    // position 7 gives 7 % 5 = 2 and so key 112. The result is interned, so equal decoded strings
    // share one instance.
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 100;
          break;
        case 1:
          key = 78;
          break;
        case 2:
          key = 112;
          break;
        case 3:
          key = 25;
          break;
        default:
          key = 12;
          break;
      }
      chars[i] = (char)(chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  /**
   * Protected so callers go through getInstance. Registering with the reporter schedules run with
   * a 5 s initial delay and a 5 s period, so queued events wait at most about that long.
   */
  protected AgentDebugEventSender() { this.logger = null;

    this.listeners = new ConcurrentLongMap();

    this.queue = new ConcurrentLinkedQueue();

    LogConfigFacade.getReporter().schedule(this, 5L, 5L, AgentTimeUnit.SECONDS); }

  public static void initLogger(Logger2 logger)
  {
    // Creates the singleton as a side effect if it does not exist yet.
    getInstance().logger = logger;
  }

  /**
   * Double-checked locking on the volatile _self: the second check under the class lock makes sure
   * only one constructor runs, and so only one periodic task is scheduled.
   */
  public static AgentDebugEventSender getInstance() {
    if (_self == null)
    {
      synchronized (AgentDebugEventSender.class)
      {
        if (_self == null)
          _self = new AgentDebugEventSender();
      }
    }
    return _self;
  }

  public static final String DEBUGGER_IMPL = decode("");
  /**
   * Maps an event name to its current registration count; resetBooleans replaces the box on every
   * change rather than mutating it.
   */
  private ConcurrentLongMap<String, LongBox> listeners;
  private ConcurrentLinkedQueue<AgentDebugEvent> queue;
  private AgentDebugger eventListener;
  /**
   * These flags are read without locking on hot paths; resetBooleans writes them while holding the
   * instance lock.
   */
  public static volatile boolean hasTransactionEventListeners = false;

  public static volatile boolean hasSnapshotListeners = false;

  public static volatile boolean hasDiagSessionListeners = false;

  public static volatile boolean hasEventListeners = false;

  public static volatile boolean hasAgentListeners = false;

  public static volatile boolean hasConfigChannelListeners = false;

  public static volatile boolean hasBTChannelListeners = false;

  public static volatile boolean hasTransformationListeners = false;

  public static volatile boolean hasMetricListeners = false;

  public static volatile boolean hasLogListeners = false;

  public static volatile boolean hasTransientChannelListeners = false;

  public static volatile boolean hasTSSListeners = false;

  private static volatile AgentDebugEventSender _self = null;

  @Override
  public AgentDebugEvent onEvent(AgentDebugEvent nae)
  {
    // Sync events return the debugger's reply at once; async ones return null and are delivered
    // later by run.
    if (nae.isSync())
    {
      return dispatchEvent(nae);
    }
    this.queue.offer(nae);
    return null;
  }

  @Override
  public void run() {
    // A Throwable from a listener is printed here rather than thrown to the reporter. The event
    // being dispatched is lost, and the rest stay queued for the next pass.
    try {
      dispatchEvents();
    } catch (Throwable t) {
      StackTraces.printStackTrace(t);
    }
  }

  private void dispatchEvents()
  {
    // Events offered while the loop runs are picked up in the same pass.
    while (!this.queue.isEmpty())
    {
      AgentDebugEvent event = this.queue.remove();
      dispatchEvent(event);
    }
  }

  private AgentDebugEvent dispatchEvent(AgentDebugEvent ae)
  {
    return this.eventListener.onEvent(ae);
  }

  public void addEventListener(String eventName)
  {
    this.logger.info(debugStrings[21] + eventName);
    resetBooleans(eventName, 1);
    // This second message shows the count after the change; it is not reached if resetBooleans
    // throws.
    this.logger.info(debugStrings[20] + eventName + debugStrings[22] + this.listeners.get(eventName));
  }

  public void removeEventListener(String eventName)
  {
    this.logger.info(debugStrings[26] + eventName);
    resetBooleans(eventName, -1);
    this.logger.info(debugStrings[24] + eventName + debugStrings[25] + this.listeners.get(eventName));
  }

  /**
   * Synchronized so that the count's read-modify-write is atomic between add and remove. A first
   * add stores 1 and a first remove stores 0. Otherwise b is added: with 2 listeners, a remove
   * gives 1 and the flag stays true; with 1, it gives 0 and the flag turns false. Repeated removes
   * can push the count below 0, which keeps the flag false.
   */
  private synchronized void resetBooleans(String eventName, int b)
  {
    LongBox count = this.listeners.get(eventName);
    Long cnt = null;
    if (count != null)
    {
      cnt = count.getValue();
    }
    if (cnt == null)
    {
      if (b < 0)
      {
        cnt = Long.valueOf(0L);
        this.listeners.put(eventName, new LongBox(cnt.longValue()));
      }
      else {
        cnt = Long.valueOf(1L);
        this.listeners.put(eventName, new LongBox(cnt.longValue()));
      }
    }
    else {
      cnt = Long.valueOf(cnt.longValue() + b);
      this.listeners.put(eventName, new LongBox(cnt.longValue()));
    }
    // debugStrings[5] sets two flags from one count.
    if (eventName.equals(debugStrings[1]))
      hasTransactionEventListeners = cnt.longValue() > 0L;
    else if (eventName.equals(debugStrings[5])) { hasSnapshotListeners = cnt.longValue() > 0L; hasDiagSessionListeners = cnt.longValue() > 0L; } else if (eventName
        .equals(debugStrings[6])) hasMetricListeners = cnt.longValue() > 0L; else if (eventName
        .equals(debugStrings[7])) hasLogListeners = cnt.longValue() > 0L; else if (eventName
        .equals(debugStrings[8])) hasAgentListeners = cnt.longValue() > 0L; else if (eventName
        .equals(debugStrings[11])) {
      // known event type without a flag of its own
    } else if (eventName
        .equals(debugStrings[12])) hasEventListeners = cnt.longValue() > 0L; else if (eventName
        .equals(debugStrings[3])) hasConfigChannelListeners = cnt.longValue() > 0L; else if (eventName
        .equals(debugStrings[10])) hasBTChannelListeners = cnt.longValue() > 0L; else if (eventName
        .equals(debugStrings[2])) hasTransformationListeners = cnt.longValue() > 0L; else if (eventName
        .equals(debugStrings[9])) hasTransientChannelListeners = cnt.longValue() > 0L; else if (eventName
          .equals(debugStrings[4])) {
        hasTSSListeners = cnt.longValue() > 0L;
      }
      else {
        // Drops the count just stored, so unrecognised names leave no entry behind before the
        // exception reaches the caller.
        this.listeners.remove(eventName);
        throw new IllegalArgumentException(debugStrings[13] + eventName + "");
      }
  }

  public void registerListener(AgentDebugger ad)
  {
    // Replaces any previous debugger; only one receives events.
    this.eventListener = ad;
  }

  @Override
  public void sendMetricRegistrationFailedEvent(List<MetricEntry> metrics)
  {
    try
    {
      // The flag check avoids building maps when nobody listens. Any Throwable is logged so metric
      // code calling in is not interrupted.
      if (hasMetricListeners) {
        Map metricMap = new HashMap();
        for (MetricEntry entry : metrics) {
          // Stores the full raw data per metric name, while the registration event stores only the
          // metric value.
          metricMap.put(entry.getDefinition().getName(), entry.toRawMetricData());
        }
        getInstance().onEvent(new AgentDebugMetricEvent(debugStrings[14], metricMap));
      }
    }
    catch (Throwable t) {
      this.logger.error(StackTraces.messageOf(t), t);
    }
  }

  @Override
  public void sendInvalidMetricsEvent(Set<String> invalidMetrics)
  {
    try
    {
      if (hasMetricListeners)
      {
        AgentDebugMetricEvent adme = new AgentDebugMetricEvent(debugStrings[19], invalidMetrics);
        getInstance().onEvent(adme);
      }
    }
    catch (Throwable t)
    {
      this.logger.error(StackTraces.messageOf(t), t);
    }
  }

  public void sendRegisteredMetricsEvent(Map<String, String> registeredMetrics, List<RawMetricIdentifier> allValidMetrics) {
    try {
      if (hasMetricListeners) {
        // Carries both the name map and the full list of valid identifiers in one event.
        AgentDebugMetricEvent event = new AgentDebugMetricEvent(debugStrings[17], registeredMetrics, allValidMetrics);
        getInstance().onEvent(event);
      }
    }
    catch (Throwable t) {
      this.logger.error(StackTraces.messageOf(t), t);
    }
  }

  @Override
  public void sendMetricRegistrationEvent(List<MetricEntry> metrics) {
    try {
      if (hasMetricListeners) {
        Map metricMap = new HashMap();
        for (MetricEntry entry : metrics) {
          // Entries whose definition id counter is 0 are left out of the map.
          if (entry.getDefinition().getIdCounter() != 0L) {
            RawMetricData data = entry.toRawMetricData();
            metricMap.put(entry.getDefinition().getName(), data.getMetricValue());
          }
        }
        getInstance().onEvent(new AgentDebugMetricEvent(debugStrings[16], metricMap));
      }
    } catch (Throwable t) {
      this.logger.error(StackTraces.messageOf(t), t);
    }
  }

  @Override
  public void sendMetricDebugEventDropped(MetricBatch metricBatch)
  {
    try {
      if (hasMetricListeners)
        getInstance().onEvent(new AgentDebugMetricEvent(debugStrings[18], convertMetrics(metricBatch)));
    }
    catch (Throwable t) {
      this.logger.error(StackTraces.messageOf(t), t);
    }
  }

  @Override
  public void sendMetricSendFailureEvent(MetricBatch metricBatch) {
    try {
      if (hasMetricListeners)
        getInstance().onEvent(new AgentDebugMetricEvent(debugStrings[15], convertMetrics(metricBatch)));
    }
    catch (Throwable t) {
      this.logger.error(StackTraces.messageOf(t), t);
    }
  }

  @Override
  public void sendMetricSendEvent(MetricBatch metricBatch) {
    try {
      if (hasMetricListeners)
        getInstance().onEvent(new AgentDebugMetricEvent(debugStrings[23], convertMetrics(metricBatch), metricBatch));
    }
    catch (Throwable t) {
      this.logger.error(StackTraces.messageOf(t), t);
    }
  }

  /**
   * Primary entries go in first, then secondary ones; a secondary entry with the same definition
   * name overwrites the primary value.
   */
  private static HashMap<String, Object> convertMetrics(MetricBatch metricBatch) {
    HashMap metrics = new HashMap();

    for (MetricEntry metricEntry : metricBatch.getEntryGroup().getEntries()) {
      metrics.put(metricEntry.getDefinition().getName(), metricEntry.getValue());
    }
    for (MetricEntry metricEntry : metricBatch.getEntryGroup().getSecondaryEntries()) {
      metrics.put(metricEntry.getDefinition().getName(), metricEntry.getValue());
    }
    return metrics;
  }

  public void cleanupAllListeners() {
    // Calls removeEventListener as many times as each name's count, so every count reaches 0 and
    // its flag clears, with each step logged. The count is read once before the loop, and a count
    // of 0 or less skips it.
    CounterIterator it = this.listeners.keyIterator();

    while (it.hasNext()) {
      String key = (String)it.next();
      long max = this.listeners.get(key).getValue();
      for (long l = 0L; l < max; l += 1L) {
        removeEventListener(key);
      }
    }
    this.logger.info(debugStrings[0]);
  }

  @Override
  public void sendLogEvent(String message, Object level, Throwable throwable)
  {
    // Unlike the metric senders there is no catch here; a non-sync log event is only queued.
    if (hasLogListeners)
      onEvent(new AgentDebugLogEvent(message, level, throwable));
  }
}
