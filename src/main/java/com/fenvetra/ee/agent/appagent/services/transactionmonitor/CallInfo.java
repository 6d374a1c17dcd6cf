package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * The socket activity of a call (reads and writes: count, time, bytes), applied to exit call metrics.
 */
public interface CallInfo {
    boolean hasSocketData();

    long getReadCount();

    long getReadTime();

    long getReadBytes();

    long getWriteCount();

    long getWriteTime();

    long getWriteBytes();
}
