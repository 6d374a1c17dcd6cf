package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpErrorCode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpErrorRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.util.MutableInt;

/**
 * Decides which HTTP status codes are errors: those within the overall range of the enabled error
 * codes, by the configured code that covers them or else the default range.
 */
public class HttpErrorFilter {
    private final ErrorCaptureConfig config;
    private volatile int lowerBound = -1;
    private volatile int upperBound = -1;

    public HttpErrorFilter(ErrorCaptureConfig config, AgentContext agentContext) {
        this.config = config;
    }

    /** Sets the overall range of the error codes; null bounds mean no code is an error. */
    public void setStatusCodeRange(MutableInt lower, MutableInt upper) {
        if (lower == null || upper == null) {
            this.lowerBound = -1;
            this.upperBound = -1;
        } else {
            this.lowerBound = lower.getValue();
            this.upperBound = upper.getValue();
        }
    }

    public boolean isInRange(int statusCode) {
        return lowerBound >= 0 && statusCode >= lowerBound && statusCode <= upperBound;
    }

    /** The rule that makes the status code an error, or null when it is none. */
    public HttpErrorRule getErrorRule(int statusCode) {
        if (!isInRange(statusCode)) {
            return null;
        }
        HttpErrorCode[] codes = config.getHttpErrorCodes();
        if (codes != null) {
            for (HttpErrorCode code : codes) {
                if (code.matches(statusCode)) {
                    return code.isActive() ? code : null;
                }
            }
        }
        HttpErrorCode defaultCode = HttpErrorCode.getDefault();
        return defaultCode.isActive() && defaultCode.matches(statusCode) ? defaultCode : null;
    }
}
