/*
 * Creates one ErrorLogHandler per log entry, and every handler shares the single ErrorReporter
 * injected into this singleton.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogEntry;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ErrorHandlerFactory {
    private ErrorReporter reporter;

    @Inject
    public ErrorHandlerFactory(ErrorReporter reporter) {
        this.reporter = reporter;
    }

    /**
     * Each call builds a new handler.
     */
    public ErrorLogHandler createHandler(ErrorLogEntry event) {
        return new ErrorLogHandler(event, this.reporter);
    }
}
