/*
 * Holds CPU, blocked and waited times set by setTimes and copies them onto a CallStackSample
 * through applyTo; instances are made only through the constructor that takes a CallStackToken.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.util.spi.SpiObject;

class SampleBuffer implements SpiObject
{
  private long cpuTime = 0L;
  private long blockedTime = 0L;
  private long waitedTime = 0L;

  private SampleBuffer() {
  }

  public void setTimes(long cpuTime, long blockedTime, long waitedTime) {
    this.cpuTime = cpuTime;
    this.blockedTime = blockedTime;
    this.waitedTime = waitedTime;
  }

  public void applyTo(CallStackSample sample) {
    sample.setTimes(cpuTime, blockedTime, waitedTime);
  }

  /**
   * Zeroes the CPU and blocked times only; waitedTime keeps its value until the next setTimes.
   */
  public void reset() {
    blockedTime = 0;
    cpuTime = 0;
  }

  SampleBuffer(CallStackToken token) {
    this();
  }
}
