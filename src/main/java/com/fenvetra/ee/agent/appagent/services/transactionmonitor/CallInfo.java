package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * The socket activity of a call (reads and writes: count, time, bytes), applied to exit call metrics.
 */
public interface CallInfo extends SocketStatistics {
    /* The same activity under the names the request's listener reads it by. */

    default boolean hasSocketStats() {
        return hasSocketData();
    }

    default long getSocketReadCount() {
        return getReadCount();
    }

    default long getSocketReadTime() {
        return getReadTime();
    }

    default long getSocketReadBytes() {
        return getReadBytes();
    }

    default long getSocketWriteCount() {
        return getWriteCount();
    }

    default long getSocketWriteTime() {
        return getWriteTime();
    }

    default long getSocketWriteBytes() {
        return getWriteBytes();
    }

    boolean hasSocketData();

    long getReadCount();

    long getReadTime();

    long getReadBytes();

    long getWriteCount();

    long getWriteTime();

    long getWriteBytes();
}
