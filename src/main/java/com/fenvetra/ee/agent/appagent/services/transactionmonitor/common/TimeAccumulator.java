/*
 * Keeps a running total of time and a count, both added to through accumulate.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

public class TimeAccumulator {
  private long totalTime;
  private int count;

  public TimeAccumulator(long totalTime, int count) {
    this.totalTime = totalTime;
    this.count = count;
  }

  public TimeAccumulator() {
    this.totalTime = 0;
    this.count = 0;
  }

  /**
   * The count is increased by the given amount, not by one; for example accumulate(50, 2) on a
   * total of 100 with count 3 gives 150 and 5.
   */
  public void accumulate(long time, int count) {
    this.totalTime += time;
    this.count += count;
  }

  public long getTotalTime() {
    return this.totalTime;
  }

  public int getCount() {
    return this.count;
  }

}
