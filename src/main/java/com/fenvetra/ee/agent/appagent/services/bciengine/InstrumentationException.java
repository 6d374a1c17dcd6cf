package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Raised when instrumentation rules cannot be registered or applied.
 */
public class InstrumentationException extends RuntimeException {
    public InstrumentationException(String message) {
        super(message);
    }

    public InstrumentationException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Logs the failure under the caller's context text. */
    public void log(Logger logger, String context) {
        if (logger != null) {
            logger.error(context + ": " + getMessage(), this);
        }
    }

    public void logFailure(Logger logger, String context) {
        log(logger, context);
    }

    public void report(Logger logger, String context) {
        log(logger, context);
    }
}
