package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Marks, per thread, that an exit call made outside a transaction may hand work off to another
 * thread; cleared when the pending state of the exit call interceptor is cleared.
 */
public final class AsyncHandOffState {
    private static final ThreadLocal<Boolean> handOff = new ThreadLocal<Boolean>();

    private AsyncHandOffState() {
    }

    static void markHandOff() {
        handOff.set(Boolean.TRUE);
    }

    /** Whether an exit call on this thread marked a hand-off it handles itself. */
    public static boolean isHandOff() {
        return Boolean.TRUE.equals(handOff.get());
    }

    public static void clear() {
        handOff.remove();
    }
}
