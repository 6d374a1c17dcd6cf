package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A hot spot method the instrumentation reported: its class and method name, the index its probe
 * records in the hot spot data, and how often it was seen in completed transactions.
 */
class ResolvedHotspot {
    final String className;
    final String methodName;
    private volatile int index;
    private final AtomicInteger count = new AtomicInteger();

    ResolvedHotspot(int index, String className, String methodName) {
        this.index = index;
        this.className = className;
        this.methodName = methodName;
    }

    void setIndex(int index) {
        this.index = index;
    }

    void addCount(int calls) {
        count.addAndGet(calls);
    }

    /** Whether the method was seen at least {@code limit} times. */
    boolean hasReached(int limit) {
        return count.get() >= limit;
    }

    /**
     * Whether the method is (still) instrumented: a method seen more often than the statistics
     * window allows is too hot to keep its probe.
     */
    boolean shouldTransform(long randomSeed, long statsWindowSize) {
        return statsWindowSize <= 0 || count.get() < statsWindowSize;
    }

    @Override
    public String toString() {
        return className + "." + methodName + "[" + index + "]";
    }
}
