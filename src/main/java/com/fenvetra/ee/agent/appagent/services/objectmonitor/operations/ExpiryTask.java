/*
 * Runs as a scheduled callback that expires a DumpTracker's operations and reschedules itself
 * after the returned delay, working only through the tracker's static accessors. Once nothing is
 * pending, it stops instance counting for the targets expired in that run and ends the chain,
 * unless retransformable is set.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;

class ExpiryTask implements PeriodicTask {
  final DumpTracker owner;
  private static final String traceMessage = decode("");

  ExpiryTask(DumpTracker owner) {
    this.owner = owner;
  }

  /** Reverses the XOR masking applied to the string constant of this class. */
  private static String decode(String encoded) {
    // Uses the same scheme as DumpTracker's decode, but with its own five masks.
    char[] chars = encoded.toCharArray();
    for (int idx = 0; idx < chars.length; idx++) {
      int mask;
      switch (idx % 5) {
        case 0:
          mask = 93;
          break;
        case 1:
          mask = 108;
          break;
        case 2:
          mask = 67;
          break;
        case 3:
          mask = 115;
          break;
        default:
          mask = 6;
          break;
      }
      chars[idx] = (char) (chars[idx] ^ mask);
    }
    return new String(chars).intern();
  }

  @Override
  public void run() {
    // Returns without rescheduling, so after resume the chain restarts only when register
    // schedules the task again.
    if (DumpTracker.isPaused(this.owner)) {
      return;
    }

    ExpiryResult result = DumpTracker.runExpiry(this.owner, DumpTracker.getOperations(this.owner).values());
    final long next = result.getNextDelay();
    // A delay of 0 or less means the run left no pending operation.
    if (next <= 0L) {
      if (DumpTracker.getLogger().isTraceEnabled()) {
        DumpTracker.getLogger().trace(traceMessage);
      }

      DumpTracker.getInstanceCounter(this.owner).stopCounting(result.getExpiredTargets());
      // With retransformable set, the task reschedules itself even here, using the delay just
      // computed.
      if (!DynamicRulesManager_Factory.isRetransformable)
        return;
    }

    DumpTracker.getScheduler(this.owner).schedule(this, next, AgentTimeUnit.MILLISECONDS);
  }
}
