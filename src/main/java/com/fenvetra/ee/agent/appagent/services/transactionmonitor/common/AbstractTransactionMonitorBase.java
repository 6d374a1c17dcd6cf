package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Base of the per-call state a monitor keeps and takes up again for the next call: {@link #reset()}
 * drops what was read for the last one.
 */
public abstract class AbstractTransactionMonitorBase {

    /** Drops the state of the last call so the object can be used for the next one. */
    public abstract void reset();
}
