package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

/**
 * How many stack frames of an error's root cause are kept, as the error configuration sets it.
 */
public class RootCauseConfig {
    private volatile int maxFramesInRootCause;

    public void setMaxFramesInRootCause(int maxFramesInRootCause) {
        this.maxFramesInRootCause = maxFramesInRootCause;
    }

    public int getMaxFramesInRootCause() {
        return maxFramesInRootCause;
    }
}
