package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogEntry;

/**
 * Makes the error events handed to the error handling.
 */
public final class ErrorEvents {

    private ErrorEvents() {
    }

    /** The event of a throwable: its error, with the given message (may be null) as the reason. */
    public static ErrorEvent fromThrowable(Throwable thrown, String message) {
        if (thrown == null) {
            return null;
        }
        return new ErrorEvent(new ErrorLogEntry(thrown, message));
    }
}
