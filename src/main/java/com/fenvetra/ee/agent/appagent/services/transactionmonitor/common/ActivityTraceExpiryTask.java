/*
 * Periodic job that ends the activity traces of an ActivityTraceManager2 whose call counter
 * overflowed or whose window has passed, and publishes one ACTIVITY_TRACE event for each ended
 * trace. run calls processExpiredTraces and turns any Throwable into a warning. For each ended
 * trace, processExpiredTraces lowers the running-trace count, drops the trace from the manager's
 * active traces and target index and stops tracing. reportTrace then builds the event from the
 * counter's count and path pairs, adding memory request and dump text when the trace carries a
 * request id. All manager state is reached through ActivityTraceManager2's static accessors,
 * passing owner.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigState;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryRequest;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.constants.EventCorrelationType;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.ActivityTraceConfig;
import com.fenvetra.ee.controller.api.dto.PairedNameValueHolder;
import com.fenvetra.ee.events.ActivityTraceEventData;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Date;
import java.util.Map;
import java.util.Set;

class ActivityTraceExpiryTask implements PeriodicTask {

  /**
   * The manager whose logger, services and trace maps every step reaches through
   * ActivityTraceManager2's static accessors.
   */
  final ActivityTraceManager2 owner;

  /**
   * Log and event texts used by index, built once at class load by decode.
   */
  private static final String[] MESSAGES = {
      decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode(""), decode("")
  };

  private ActivityTraceExpiryTask(ActivityTraceManager2 layout) {
    owner = layout;
  }

  ActivityTraceExpiryTask(ActivityTraceManager2 layout, Object access) {
    this(layout);
  }

  /**
   * Decodes an XOR-obfuscated string constant.
   */
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      // Same position-modulo-five key cycle as in AbstractTransactionMonitor2, with different key
      // values.
      switch (i % 5) {
        case 0:
          key = 90;
          break;
        case 1:
          key = 53;
          break;
        case 2:
          key = 82;
          break;
        case 3:
          key = 43;
          break;
        default:
          key = 44;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  @Override
  public void run() {
    // Catching Throwable keeps a failure in one pass from escaping run; the warning is logged
    // without the exception.
    try {
      processExpiredTraces();
    } catch (Throwable t) {
      ActivityTraceManager2.getLog(owner).warn(MESSAGES[0]);
    }
  }

  /**
   * From a given trace and its CallCounter creates an activity trace event and publishes it.
   * 
   * @param config
   * @param counter
   */
  private void reportTrace(ActivityTraceConfig config, CallCounter counter) {
    boolean variable = DynamicRulesManager_Factory.branchControl;
    if (ActivityTraceManager2.getLog(owner).isDebugEnabled()) {
      ActivityTraceManager2.getLog(owner).debug(MESSAGES[3] + counter);
    }
    // The counter's count and path pairs become the event's details map through the event
    // service's converter.
    PairedNameValueHolder arguments = new PairedNameValueHolder();
    arguments.setCountPairs(counter.getCountPairs());
    arguments.setPathCountPairs(counter.getPathCountPairs());

    Map results = ActivityTraceManager2.getEventService(owner)
        .getDetailsConverter().toDetails(arguments);

    MemoryMonitor2 memoryMonitor2 = ObjectMonitorHub.getMemoryMonitor();
    long requestId = config.getRequestId();
    StringBuilder sb = new StringBuilder();
    // A counter with no count pairs selects different texts from one with pairs.
    boolean hasArgs = counter.getCountPairs().length != 0;
    AgentEventData data;

    build:
    {
      // A positive request id selects the memory path and an ActivityTraceEventData; zero or
      // negative gives a plain event naming the trace target.
      if (requestId > 0L) {
        MemoryRequest memoryRequest = memoryMonitor2.getRequest(requestId);

        details:
        {
          // When a memory request exists for the id, its description goes into the event text.
          if (memoryRequest != null) {
            if (!hasArgs) {
              sb.append(MESSAGES[1]).append(memoryRequest.getDescription()).append("");
              if (!variable) {
                break details;
              }
            }
            sb.append(MESSAGES[5]).append(memoryRequest.getDescription()).append("");
            if (!variable) {
              break details;
            }
          }

          // Otherwise the dump state's properties decide: the state name stored under one key
          // picks which dump summary text, if any, is appended.
          Map memoryDumpObjectState =
              memoryMonitor2.getDumpState(requestId).getProperties();

          if (null != memoryDumpObjectState) {
            String stateName = (String) memoryDumpObjectState.get(MESSAGES[14]);
            if (MESSAGES[12].equals(stateName)) {
              if (hasArgs) {
                sb.append(MESSAGES[4]).append(memoryMonitor2.getDump(requestId).getSummary())
                    .append("");
                if (!variable) {
                  break details;
                }
              }
              sb.append(MESSAGES[8]).append(memoryMonitor2.getDump(requestId).getSummary())
                  .append("");
              if (!variable) {
                break details;
              }
            }
            if (MESSAGES[13].equals(stateName)) {
              if (hasArgs) {
                sb.append(MESSAGES[11]).append(memoryMonitor2.getDump(requestId).getSummary())
                    .append("");
                if (variable) {
                  sb.append(MESSAGES[2]).append(memoryMonitor2.getDump(requestId).getSummary())
                      .append("");
                }
              } else {
                sb.append(MESSAGES[2]).append(memoryMonitor2.getDump(requestId).getSummary())
                    .append("");
              }
            }
          }
        }

        // The event carries the request id, and its correlation id is that id's decimal string,
        // e.g. 42 becomes "42".
        data = new ActivityTraceEventData(System.currentTimeMillis(), NotificationSeverity.INFO,
            EventType.ACTIVITY_TRACE, results, sb.toString(), requestId);
        data.addCorrelationID(String.valueOf(requestId), EventCorrelationType.ADD_ID);
        if (!variable) {
          break build;
        }
      }

      // Without a request id, the text names the trace's target name and detail.
      if (!hasArgs) {
        sb.append(MESSAGES[7]).append(config.getTargetName())
            .append("").append(config.getTargetDetail())
            .append("");
        if (variable) {
          sb.append(MESSAGES[10]).append(config.getTargetName())
              .append("").append(config.getTargetDetail())
              .append("");
        }
      } else {
        sb.append(MESSAGES[10]).append(config.getTargetName())
            .append("").append(config.getTargetDetail())
            .append("");
      }

      data = new AgentEventData(System.currentTimeMillis(), NotificationSeverity.INFO,
          EventType.ACTIVITY_TRACE, results, sb.toString());
    }

    // The event is added to the agent services before the debug and verbose logging.
    ActivityTraceManager2.getAgentServices(owner)
        .addEvent(data);

    if (ActivityTraceManager2.getLog(owner).isDebugEnabled()) {
      ActivityTraceManager2.getLog(owner).debug(MESSAGES[6] + data);
    }

    if (MonitorConfigState.isVerboseLogging()) {
      ActivityTraceManager2.getLog(owner).info(MESSAGES[9] + data);
    }
  }

  /**
   * Iterates over the active activity traces, ends those that overflowed or ran past their window
   * and publishes an event for each of them.
   */
  public void processExpiredTraces() {
    boolean variable = DynamicRulesManager_Factory.branchControl;
    // While the manager is suspended, no trace expires in this pass.
    if (ActivityTraceManager2
        .isSuspended(owner)) {
      return;
    }
    if (ActivityTraceManager2.getLog(owner).isTraceEnabled()) {
      ActivityTraceManager2.getLog(owner).trace(MESSAGES[15]);
    }
    // The time is read once, so every trace in one pass is compared with the same instant.
    long now = System.currentTimeMillis();

    for (ActivityTraceConfig config : (Set<ActivityTraceConfig>) ActivityTraceManager2
        .getActiveTraces(owner).keySet()) {
      CallCounter counter = (CallCounter) ActivityTraceManager2.getActiveTraces(
          owner).get(config);
      if (ActivityTraceManager2.getLog(owner).isDebugEnabled()) {
        ActivityTraceManager2.getLog(owner).debug(MESSAGES[16] + new Date(counter.getWindowStart())
            + MESSAGES[19] + new Date(now) +
            MESSAGES[18] + new Date(counter.getWindowStart() + counter.getMaxEntries()) +
            "");
      }
      // Ends on overflow or when now passes windowStart plus maxEntries; e.g. windowStart 1000 and
      // maxEntries 500 end the trace at now 1600, since 1600 > 1500.
      if (counter.isOverflowed() ||
          (now > counter.getWindowStart() + counter.getMaxEntries())) {
        // The running-trace count drops by one for each ended trace.
        FastInterceptorClassRegistryBoot.incrementActivityTracesThatAreRunning(-1);
        ActivityTraceManager2.getLog(owner).info(MESSAGES[17] + config
            + "");
        // remove the config for this activity trace so we don't keep
        // reporting it
        ActivityTraceManager2.getActiveTraces(owner)
            .remove(config);
        // The target entry is removed by the trace's target id, boxed as a Long.
        ActivityTraceManager2.getTargetsById(owner)
            .remove(Long.valueOf(config.getTargetId()));
        // Tracing stops before the event is built, so no more calls are counted into it.
        ActivityTraceManager2.getTraceWriter(owner)
            .stopTracing(config.getTargetName(), config.getTargetType(), config.getTargetId());
        reportTrace(config, counter);
        // A trace whose operation id is -1 gets no status entry; every other id is recorded as
        // SUCCESSFUL.
        if (config.getOperationId() != -1L) {
          ActivityTraceManager2.getCompletedStatuses(owner)
              .put(config.getOperationId(), AppAgentOperationStatus.SUCCESSFUL);
        }
      }
      if (variable) {
        break;
      }
    }
  }

}
