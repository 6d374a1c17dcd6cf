/*
 * Tracks memory-dump operations that each run for a fixed time. register stores OperationRecords
 * by id, looks up each record's MemoryRequest target through memoryMonitor, starts instance
 * counting for those targets and schedules ExpiryTask for the soonest remaining duration.
 * expireOperations runs first from register and later from ExpiryTask through the static
 * accessors. It drops records whose duration has elapsed and writes SUCCESSFUL for their operation
 * key into statuses, which drainStatuses hands out and then empties. While
 * DynamicRulesManager_Factory.isRetransformable is set, both loops stop after the first record
 * they visit.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryRequest;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount.InstanceCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.util.collections.RuleCounterMap;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DumpTracker {
  private final MemoryMonitor2 memoryMonitor;
  private final InstanceCounter instanceCounter;

  private final TaskScheduler scheduler;
  private final PeriodicTask expiryTask;
  private final Map<Long, Collection<Long>> relatedIds = new ConcurrentHashMap<Long, Collection<Long>>();
  private final RuleCounterMap<Long, Object> objectStore = new RuleCounterMap<Long, Object>();

  /**
   * Holds in-flight records keyed by getId; isTracked, register, expireOperations and pause all
   * work on this one map.
   */
  private final ConcurrentMap<Long, OperationRecord> operations = new com.fenvetra.ee.agent.util.BoundedCache<Long, OperationRecord>(
      500, DumpTracker.messages[1], DumpTracker.messages[0]);
  private final Collection<Long> pendingRemovals = new CopyOnWriteArrayList<Long>();
  /**
   * Holds the outcome per operation key, filled as records expire and emptied by drainStatuses or
   * pause.
   */
  private final Map<Long, AppAgentOperationStatus> statuses = new ConcurrentHashMap<Long, AppAgentOperationStatus>();

  /**
   * Volatile so that a pause made on one thread is seen by ExpiryTask.run on whichever thread runs
   * it.
   */
  private volatile boolean paused = false;

  private static final String[] messages = {
      decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
  };

  private static final Logger log = Logger.getLogger(decode(""));

  public DumpTracker(MemoryMonitor2 monitor, InstrumentationContext aCtx, TaskScheduler scheduler) {
    this.memoryMonitor = monitor;
    this.instanceCounter = new InstanceCounter(aCtx);
    this.scheduler = scheduler;

    // A single ExpiryTask instance is reused, so register and the task itself reschedule the same
    // object.
    this.expiryTask = new ExpiryTask(this);
  }

  /** Reverses the XOR masking applied to the string constants of this class. */
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int idx = 0; idx < chars.length; idx++) {
      int mask;
      // The mask cycles through five values by position mod 5, and XOR with the same mask restores
      // the input.
      switch (idx % 5) {
        case 0:
          mask = 117;
          break;
        case 1:
          mask = 20;
          break;
        case 2:
          mask = 113;
          break;
        case 3:
          mask = 91;
          break;
        default:
          mask = 76;
          break;
      }
      chars[idx] = (char) (chars[idx] ^ mask);
    }
    return new String(chars).intern();
  }

  /**
   * Statuses not yet drained are discarded here and never reported; ExpiryTask stops rescheduling
   * while paused.
   */
  public void pause() {
    this.paused = true;
    this.operations.clear();
    this.pendingRemovals.clear();
    this.statuses.clear();
  }

  public void resume() {
    this.paused = false;
  }

  public boolean isTracked(Long aRequestId) {
    return this.operations.get(aRequestId) != null;
  }

  public void register(Collection<OperationRecord> aRequests) {
    final boolean retransformable = DynamicRulesManager_Factory.isRetransformable;

    // The size check runs once, before the batch is added. With six records tracked, the whole
    // batch is refused; with five tracked, a batch of three is accepted and brings the count to
    // eight.
    if (this.operations.size() > 5L) {
      log.warn(DumpTracker.messages[6]);

      return;
    }
    Set ids = new HashSet();

    for (OperationRecord aRequest : aRequests) {
      // A duplicate id stops the loop, but records already put during this call stay in
      // operations, and the counting and scheduling below are skipped for them.
      if (this.operations.containsKey(aRequest.getId())) {
        log.warn(DumpTracker.messages[3]);

        return;
      }

      this.operations.put(aRequest.getId(), aRequest);

      // A record with no MemoryRequest is still tracked; it just contributes no target.
      MemoryRequest dumpReq = this.memoryMonitor.getRequest(aRequest.getId());

      if (null != dumpReq) {
        log.info(DumpTracker.messages[2] + dumpReq.getTarget() + DumpTracker.messages[4] +
                 String.valueOf(aRequest.getDuration()) + DumpTracker.messages[5]);
        ids.add(dumpReq.getTarget());
      }

      if (retransformable) {
        break;
      }
    }

    // Counting and expiry scheduling happen only when at least one target was found.
    if (!ids.isEmpty()) {
      instanceCounter.startCounting(ids);

      // Expiry covers every tracked record, not only this batch. A returned delay of 0 means
      // nothing is pending, and then no task is scheduled.
      long nextExecution = expireOperations(this.operations.values()).getNextDelay();

      if (nextExecution > 0L) {
        this.scheduler.schedule(this.expiryTask, nextExecution, AgentTimeUnit.MILLISECONDS);
      }
    }
  }

  public void scheduleRemoval(Collection<Long> ids) {
    pendingRemovals.addAll(ids);
  }

  /**
   * Copies into a new map before clearing, so each status is handed to at most one caller.
   */
  public Map<Long, AppAgentOperationStatus> drainStatuses() {
    Map<Long, AppAgentOperationStatus> result = new HashMap<Long, AppAgentOperationStatus>();
    result.putAll(this.statuses);
    this.statuses.clear();

    return result;
  }

  /**
   * Computes remaining = duration - (now - startTime) per record. For example, start 1000,
   * duration 5000 and now 3000 leave 3000 pending and make that the next delay. With now 7000,
   * remaining is -2000, so the record expires and its target is returned.
   */
  private ExpiryResult expireOperations(Collection<OperationRecord> aOperations) {
    final boolean retransformable = DynamicRulesManager_Factory.isRetransformable;
    Set ids = new HashSet();
    // The Integer.MAX_VALUE sentinel survives only when nothing is pending, and is turned into 0
    // below.
    long nextExpiry = 2147483647L;

    long now = System.currentTimeMillis();

    for (OperationRecord record : aOperations) {
      long elapsed = now - record.getStartTime();
      long remaining = record.getDuration() - elapsed;

      if (remaining > 0L) {
        if (remaining < nextExpiry) {
          nextExpiry = remaining;

          // Under retransformable, the first record is removed and marked SUCCESSFUL as soon as it
          // sets the soonest deadline, without waiting for it to elapse.
          if (retransformable) {
            MemoryRequest req = this.memoryMonitor.getRequest(record.getId());
            ids.add(req.getTarget());
            this.operations.remove(Long.valueOf(record.getId()));
            this.statuses.put(record.getOperationKey(), AppAgentOperationStatus.SUCCESSFUL);
          }

        }

      } else {

        // The record is removed even when no MemoryRequest exists; only its target is skipped.
        MemoryRequest req = this.memoryMonitor.getRequest(record.getId());
        if (null != req) {
          ids.add(req.getTarget());
        }
        this.operations.remove(Long.valueOf(record.getId()));
        this.statuses.put(record.getOperationKey(), AppAgentOperationStatus.SUCCESSFUL);
      }

      if (retransformable) {
        break;
      }
    }

    if (nextExpiry == 2147483647L) {
      nextExpiry = 0L;
    }

    return new ExpiryResult(nextExpiry, ids);
  }

  /**
   * These static accessors let ExpiryTask read and drive the tracker's private state.
   */
  static boolean isPaused(DumpTracker tracker) {
    return tracker.paused;
  }

  static ConcurrentMap<Long, OperationRecord> getOperations(DumpTracker tracker) {
    return tracker.operations;
  }

  static ExpiryResult runExpiry(DumpTracker tracker, Collection<OperationRecord> aOperations) {
    return tracker.expireOperations(aOperations);
  }

  static Logger getLogger() {
    return log;
  }

  static InstanceCounter getInstanceCounter(DumpTracker tracker) {
    return tracker.instanceCounter;
  }

  static TaskScheduler getScheduler(DumpTracker tracker) {
    return tracker.scheduler;
  }
}
