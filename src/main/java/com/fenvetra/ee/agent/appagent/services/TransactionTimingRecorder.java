package com.fenvetra.ee.agent.appagent.services;

/**
 * Records the timing data of a transaction (end-user data, exit calls) when enabled.
 */
public interface TransactionTimingRecorder {
    boolean isEnabled();

    void record(Object data);

    /** Hands the analytics data-collector configs of an HTTP request (that need EUM insertion) to the recorder. */
    void processAnalyticsConfigs(java.util.List<com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.HTTPRequestDataGathererConfig> configs,
                                 com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext request);
}
