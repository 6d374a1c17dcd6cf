package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

/**
 * How a call stack snapshot samples: at the interval for a synchronous or an async transaction, and whether
 * the interval grows over time (timed sampling) so that a long snapshot keeps a bounded number of samples.
 */
public interface SamplingOptions {
    boolean isTimedSampling();

    int getSampleInterval(boolean async);
}
