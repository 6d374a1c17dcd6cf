package com.fenvetra.ee.util.spi;

/**
 * Receives the CPU times of the current thread.
 */
public interface ThreadTimesListener {

    void onThreadTimes(long processTime, long userTime, long totalTime);
}
