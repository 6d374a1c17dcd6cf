package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorEvents;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ErrorTrackingState;

/**
 * Turns a throwable handed to a logging call into an error event: the throwable's error, with the
 * logged message as its reason.
 */
public final class ThrowableErrorFactory {

    private ThrowableErrorFactory() {
    }

    public static ErrorEvent createFromThrowable(ErrorTrackingState config, String className, Throwable thrown,
            String message) {
        return ErrorEvents.fromThrowable(thrown, message);
    }
}
