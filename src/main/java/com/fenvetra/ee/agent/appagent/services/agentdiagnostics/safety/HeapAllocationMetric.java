package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps the agent's error safety monitor (it registers itself when created) and counts how often its state
 * was reset (all transactions done), cleared and flushed.
 */
final class HeapAllocationMetric {
    private static volatile ErrorSafetyMonitor monitor;
    private static final AtomicInteger resets = new AtomicInteger();
    private static final AtomicInteger clears = new AtomicInteger();
    private static final AtomicInteger flushes = new AtomicInteger();

    private HeapAllocationMetric() {
    }

    static void register(ErrorSafetyMonitor errorSafetyMonitor) {
        monitor = errorSafetyMonitor;
    }

    static void reset() {
        resets.incrementAndGet();
    }

    static void clear() {
        clears.incrementAndGet();
    }

    static void flush() {
        flushes.incrementAndGet();
    }

    static int getResetCount() {
        return resets.get();
    }
}
