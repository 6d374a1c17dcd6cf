package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * A discovery data provider whose data is sent once: the discovery service flushes it after each
 * event it built.
 */
public interface ResettingDataProvider extends TransientDataProvider {

    /** Drops the data already sent. */
    void flush();
}
