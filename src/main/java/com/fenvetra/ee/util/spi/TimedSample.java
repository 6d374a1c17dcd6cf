package com.fenvetra.ee.util.spi;

/**
 * A sample taken at a point in time, e.g. a call stack sample, that receives the sampled
 * thread's CPU, blocked and waited times.
 */
public interface TimedSample {

    void setTimes(long cpuTime, long blockedTime, long waitedTime);
}
