/*
 * An error log entry for a logged message wrapped as a LoggedMessageThrowable; it reports that
 * wrapper's logged class name as both source and target and carries a fixed depth.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.ThrowableInfo;

public final class LoggedThrowableError extends ErrorLogEntry {

    private final LoggedMessageThrowable source;
    private final int depth;

    /**
     * Unlike the second constructor, this one uses the caller's report as given, without linking
     * it back to this entry.
     */
    public LoggedThrowableError(ErrorReport details, int depth, LoggedMessageThrowable source) {
        super(details);
        this.depth = depth;
        this.source = source;
    }

    public LoggedThrowableError(LoggedMessageThrowable config, String message, int depth) {
        super(config, message, new EvaluationTypeMapping(config), config.getLoggedClassName());
        this.depth = depth;
        this.source = config;
    }

    @Override
    public String getSource(ThrowableInfo info) {
        return source.getLoggedClassName();
    }

    @Override
    public String getTarget(ThrowableInfo info) {
        return source.getLoggedClassName();
    }

    @Override
    public int getDepth() {
        return depth;
    }

}
