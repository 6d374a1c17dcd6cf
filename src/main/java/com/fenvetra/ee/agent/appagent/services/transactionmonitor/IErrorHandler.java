package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorDispatcher;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorLogHandler;

/**
 * The transaction monitor's error handling: the registry of known error locations and the
 * dispatcher errors are handed to.
 */
public interface IErrorHandler {

    ErrorRegistry getErrorRegistry();

    /** Registers an error location met for the first time, giving it an id. */
    void registerError(ErrorLogHandler location);

    /** The error locations known, and whether error detection is on. */
    interface ErrorRegistry {
        boolean isEnabled();

        ErrorDispatcher getDispatcher();
    }
}
