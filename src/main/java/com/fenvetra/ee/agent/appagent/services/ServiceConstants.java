package com.fenvetra.ee.agent.appagent.services;

/**
 * Constants shared by the agent's services.
 */
public final class ServiceConstants {

    /**
     * Shortest period, in milliseconds, at which a stream source polls its input; the same five
     * seconds LogFileTailer waits between reads of a tailed log file.
     */
    public static final long MIN_INTERVAL = 5000L;

    private ServiceConstants() {
    }
}
