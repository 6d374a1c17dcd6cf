package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

/**
 * Keeps the keys of the requests whose responses the end user monitoring correlates with the pages it reports.
 */
public interface EumRequestTracker {

    void register(String requestKey);
}
