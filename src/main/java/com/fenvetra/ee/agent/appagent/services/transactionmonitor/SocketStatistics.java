package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * The network reads and writes a request made while it ran: counts, times and bytes.
 */
public interface SocketStatistics {

    /** Whether socket statistics were gathered for the request. */
    boolean hasSocketStats();

    long getSocketReadCount();

    long getSocketReadTime();

    long getSocketReadBytes();

    long getSocketWriteCount();

    long getSocketWriteTime();

    long getSocketWriteBytes();
}
