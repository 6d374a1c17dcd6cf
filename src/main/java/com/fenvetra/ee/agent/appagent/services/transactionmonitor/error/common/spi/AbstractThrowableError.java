package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.ThrowableInfo;

/**
 * Base of the errors made of a throwable (a thrown or logged exception, see ErrorLogEntry): the
 * subclass gives the parts of the throwable's report (message, header, traces, signature) and
 * how a throwable of the chain is named; this class makes the error out of them. Errors of one
 * signature are grouped together.
 */
public abstract class AbstractThrowableError extends ErrorDescriptor {

    protected AbstractThrowableError(Object report) {
        super(report);
    }

    public abstract String getErrorMessage();

    public abstract boolean matchesClassName(String className);

    public abstract String getDetail();

    public abstract String getHeader();

    public abstract String getTruncatedTrace();

    /** The classes of the throwable's cause chain. */
    public abstract ErrorCategory getErrorDetails();

    public abstract String getFormattedError();

    /** Identifies the error: its stack summary. */
    public abstract String getSignature();

    /** The name a throwable of the chain is reported under. */
    public abstract String getSource(ThrowableInfo info);

    /** The short name of a throwable of the chain. */
    public abstract String getTarget(ThrowableInfo info);

    /** The class name of the throwable. */
    public abstract String getErrorClassName();

    @Override
    public String getMessage() {
        return getErrorMessage();
    }

    @Override
    public String getDetails() {
        return getDetail();
    }

    @Override
    public ErrorCategory getCategory() {
        return getErrorDetails();
    }

    @Override
    public String getKey() {
        return getSignature();
    }

    @Override
    public String getGroupKey() {
        return getKey();
    }

    @Override
    public String getId() {
        return getSignature();
    }

    @Override
    public boolean matches(String string) {
        return matchesClassName(string);
    }

    /** The error's fingerprint (its signature), the start of its handler's id (ErrorLogHandler). */
    public String getFingerprint() {
        return getSignature();
    }

    public String getClassName() {
        return getErrorClassName();
    }

    /** The time the error was seen: a full stack trace is formatted only while the gate lets it. */
    protected long getContext() {
        return getTimestamp();
    }

    /** The type text of a throwable of the chain (its reported name). */
    public String formatType(ThrowableInfo info) {
        return getSource(info);
    }

    /** The type and message of a throwable of the chain. */
    public String formatDetails(ThrowableInfo info) {
        return info.toString();
    }
}
