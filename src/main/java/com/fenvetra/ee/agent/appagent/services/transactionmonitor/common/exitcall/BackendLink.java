/*
 * Links a backend to the target id it resolves to and to whether that target is in another
 * application; both are fixed at construction. The last-seen time (0 until set) and the
 * timeout-reported flag are volatile, so a write on one thread is seen by readers on others.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.util.LongBox;

/** Link of a backend id to the component/application it resolves to, with its last-seen time. */
public class BackendLink {
  private final LongBox targetId;

  private final boolean crossApplication;

  private volatile long lastSeen;

  private volatile boolean timeoutReported;

  public BackendLink(LongBox targetId, boolean crossApplication) {
    this.targetId = targetId;
    this.crossApplication = crossApplication;
  }

  public LongBox getTargetId() {
    return this.targetId;
  }

  public boolean isCrossApplication() {
    return this.crossApplication;
  }

  public long getLastSeen() {
    return this.lastSeen;
  }

  public void setLastSeen(long lastSeen) {
    this.lastSeen = lastSeen;
  }

  public boolean isTimeoutReported() {
    return this.timeoutReported;
  }

  public void setTimeoutReported(boolean timeoutReported) {
    this.timeoutReported = timeoutReported;
  }

  /**
   * The target id's own text, with " (cross-application)" appended only when the flag is set.
   */
  public String toString() {
    return this.targetId + (this.crossApplication ? " (cross-application)" : "");
  }
}
