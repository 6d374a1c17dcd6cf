package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi;

/**
 * The kinds of error the agent detects.
 */
public enum ErrorType {
    /** A thrown exception. */
    THROWABLE,
    /** An exception reported with its stack trace. */
    STACK_TRACE,
    /** An error message logged through a logging framework. */
    LOGGER_MESSAGE,
    /** An HTTP error code a request ended with (see HttpErrorInfo). */
    HTTP_ERROR_CODE,
    /** A request that was sent on to a configured error page (see HttpStatusErrorInfo). */
    ERROR_PAGE_REDIRECT
}
