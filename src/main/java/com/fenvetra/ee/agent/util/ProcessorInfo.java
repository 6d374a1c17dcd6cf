package com.fenvetra.ee.agent.util;

/**
 * The processors of the machine the agent runs on.
 */
public final class ProcessorInfo {
    private static final ProcessorInfo INSTANCE = new ProcessorInfo();

    private ProcessorInfo() {
    }

    public static ProcessorInfo getInstance() {
        return INSTANCE;
    }

    /** Whether the JVM has at least this many processors. */
    public boolean hasAtLeast(int count) {
        return Runtime.getRuntime().availableProcessors() >= count;
    }
}
