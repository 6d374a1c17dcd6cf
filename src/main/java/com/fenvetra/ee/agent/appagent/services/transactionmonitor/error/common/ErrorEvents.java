package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;

/**
 * Makes the error events handed to the error handling.
 */
public final class ErrorEvents {

    private ErrorEvents() {
    }

    /**
     * The event of a throwable: its error as ErrorHandling makes it (the error configuration's ignore
     * rules applied), with the given message (may be null) as the reason; null when it is left out.
     */
    public static ErrorEvent fromThrowable(Throwable thrown, String message) {
        if (thrown == null) {
            return null;
        }
        ErrorInfo error = ErrorHandling.createErrorInfo(thrown, message);
        return error == null ? null : new ErrorEvent(error);
    }
}
