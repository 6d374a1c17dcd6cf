/*
 * Keeps retry bookkeeping on top of a placeholder OperationRecord: a retry limit, counts of
 * attempts and retries, and volatile cancelled and committed flags.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

public class RetryableOperation extends OperationRecord implements RetryableOperationState {
  private volatile boolean cancelled = false;
  private volatile boolean committed = false;
  /**
   * Attempts are counted on their own and do not affect retries or remaining.
   */
  private int attempts = 0;

  private int limit = 0;

  private int retries = 0;

  /**
   * Only incrementRetries changes retries and remaining, so their sum stays equal to limit.
   */
  private int remaining = 0;

  public RetryableOperation(OperationInfo.OperationType aType, long aKey, int aRetryLimit) {
    super(aType, aKey);
    this.limit = aRetryLimit;
    this.remaining = aRetryLimit;
  }

  public boolean isCancelled() {
    return this.cancelled;
  }

  public void setCancelled(boolean cancelled) {
    this.cancelled = cancelled;
  }

  public boolean isCommitted() {
    return this.committed;
  }

  @Override
  public void setCommitted(boolean committed) {
    this.committed = committed;
  }

  public int getAttempts() {
    return this.attempts;
  }

  public void incrementAttempts() {
    this.attempts += 1;
  }

  @Override
  public int getRetries() {
    return this.retries;
  }

  @Override
  public void incrementRetries() {
    this.retries += 1;
    this.remaining -= 1;
  }

  public int getLimit() {
    return this.limit;
  }

  @Override
  public int getRemaining() {
    return this.remaining;
  }
}
