package com.fenvetra.ee.util.spi;

/**
 * Source of high resolution and thread CPU times.
 */
public interface NanoClock {

    long nanoTime();

    long currentTime();

    void readThreadTimes(ThreadTimesListener listener);

    void captureBlockWait(long threadId, TimedSample sample);

    void captureBlockWaitCpu(long threadId, TimedSample sample);
}
