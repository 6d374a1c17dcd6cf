package com.fenvetra.ee.agent.appagent.boot.heapcount;

/**
 * Receives the allocations the heap counter traces while it runs in {@link AHeapCounter.Mode#TRACE}
 * mode; the snapshot recorder registers itself as the tracer.
 */
public interface IBootHeapAllocationTracer {
}
