package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error;

/**
 * How many lines of a stack trace the agent keeps for a detected error. The error configuration
 * sets the limit; until it does, stack traces are kept whole.
 */
public final class StackTraceSettings {
    private static final StackTraceSettings INSTANCE = new StackTraceSettings();

    private volatile int stackTraceLineLimit = Integer.MAX_VALUE;

    private StackTraceSettings() {
    }

    public static StackTraceSettings getInstance() {
        return INSTANCE;
    }

    public int getStackTraceLineLimit() {
        return stackTraceLineLimit;
    }

    public void setStackTraceLineLimit(int stackTraceLineLimit) {
        this.stackTraceLineLimit = stackTraceLineLimit;
    }
}
