package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

/**
 * The end user monitoring service of the transaction monitor.
 */
public interface EumService {

    /** The tracker of the requests end user monitoring correlates. */
    EumRequestTracker getTracker();
}
