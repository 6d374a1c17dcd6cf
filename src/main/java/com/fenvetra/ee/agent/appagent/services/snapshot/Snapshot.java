package com.fenvetra.ee.agent.appagent.services.snapshot;

/**
 * A transaction snapshot being collected, and the ways its call graph times are captured.
 */
public interface Snapshot {
    /**
     * Which times the call stack samples of a snapshot carry besides the wall clock time:
     * none; block and wait times; block, wait and CPU times; or block and wait times estimated
     * from the call graph (time spent in wait methods and lock contentions).
     */
    enum CpuTimeCapture {
        NONE,
        BLOCK_WAIT,
        BLOCK_WAIT_CPU,
        ESTIMATE_BLOCK_WAIT
    }
}
