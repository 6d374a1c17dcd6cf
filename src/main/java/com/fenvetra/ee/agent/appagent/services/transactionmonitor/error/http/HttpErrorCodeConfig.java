package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http;

/**
 * Settings of the HTTP error codes the agent reports as errors.
 */
public final class HttpErrorCodeConfig {

    /** Whether the URL of a request that ended with the error code is captured with the error. */
    public enum CaptureURLSettings {
        CAPTURE_URL_TRUE,
        CAPTURE_URL_FALSE,
        CAPTURE_URL_USE_DEFAULT
    }

    private HttpErrorCodeConfig() {
    }
}
