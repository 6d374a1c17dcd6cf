package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Switches shared by all delegators between instrumented code and the interceptors:
 * interception can be disabled for a while (disable/enable) or for good when the agent
 * is disabled by configuration. Failures of interceptors are counted, never thrown
 * into the application.
 */
public class BaseMethodInterceptorDelegatorBoot {
    private static volatile boolean disabled;
    private static volatile boolean agentDisabled;
    private static final AtomicLong failures = new AtomicLong();
    private static volatile Throwable lastFailure;

    public static boolean isDisabled() {
        return disabled || agentDisabled;
    }

    public static void disable() {
        disabled = true;
    }

    public static void enable() {
        disabled = false;
    }

    public static void setAgentDisabled(boolean value) {
        agentDisabled = value;
    }

    public static boolean isAgentDisabled() {
        return agentDisabled;
    }

    static void reportFailure(Throwable t) {
        failures.incrementAndGet();
        lastFailure = t;
    }

    public static long getFailureCount() {
        return failures.get();
    }

    public static Throwable getLastFailure() {
        return lastFailure;
    }
}
