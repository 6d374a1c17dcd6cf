package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Dynamic sampling switch of the transaction monitor: the service property turns it on or off and
 * sets the sample cap; it samples only while the monitor runs (between start and stop).
 */
public final class DynamicSamplingSupport {
    public static volatile int maxSamples = 50;
    private static volatile boolean enabled;
    private static volatile boolean started;

    private DynamicSamplingSupport() {
    }

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static void start() {
        started = true;
    }

    public static void stop() {
        started = false;
    }

    /** Whether samples are taken now: switched on and the monitor running. */
    public static boolean isActive() {
        return enabled && started;
    }
}
