/*
 * A throwable-type error record that delegates its message, summary, header, traces, signature and
 * identity to an ErrorReport. An entry comes either from a captured Throwable or from an error
 * reported by a language agent. A reported error is wrapped in a ReportedError, chained to the
 * ReportedError of its cause, and given a count. Equality and hash code depend only on the
 * report's ThrowableInfo, so entries for equal errors are equal whatever their location, id or
 * settings. The mutable fields are volatile, so values set on one thread are visible to readers on
 * other threads.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.Recorder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.Recorders;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.StackTraceSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.ThrowableInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorLogHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.AbstractThrowableError;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;
import com.fenvetra.ee.util.reflect.ClassNameHelper;

public class ErrorLogEntry extends AbstractThrowableError {

    /**
     * Final and assigned on every constructor path, since each one ends in
     * ErrorLogEntry(ErrorReport); every delegating getter relies on it.
     */
    private final ErrorReport details;
    private volatile ErrorLogHandler location;
    private volatile StackTraceSettings settings;
    private volatile long id;
    private volatile ReportedError reported;

    public ErrorLogEntry(Throwable base, String reason) {
        // The report is built before the entry exists, so it is linked back to this entry only
        // after the delegated constructor has assigned details.
        this(new ErrorReport(base, reason, ClassNameHelper.getClassName(base.getClass())));
        details.setSettings(this);
    }

    public ErrorLogEntry(Throwable base, String reason, ErrorCategory details, String className) {
        // Same back-link as above, but with a caller-chosen category and class name instead of the
        // throwable's own class name.
        this(new ErrorReport(base, reason, details, className));
        this.details.setSettings(this);
    }

    public ErrorLogEntry(ErrorReport details) {
        super(details);
        this.details = details;
    }

    /**
     * An error a language agent reported through the proxy, kept under the class name the agent gave,
     * with the entry of its cause and the number of times the agent saw it.
     */
    public ErrorLogEntry(String className, ErrorLogEntry cause, String message, int count) {
        // Only a cause that was itself built from a reported error contributes a link; a
        // Throwable-based cause or a null cause gives a ReportedError with no cause.
        this(new ReportedError(className, message, cause != null ? cause.reported : null), count);
    }

    private ErrorLogEntry(ReportedError reported, int count) {
        this(new ErrorReport(reported, null, reported.getClassName()));
        this.details.setSettings(this);
        this.reported = reported;
        // Stores the occurrence count the agent supplied on the new entry.
        setCount(count);
    }

    /** The stack trace the agent sent for a reported error. */
    public void setStackTrace(StackTraceElement[] stackTrace) {
        // Ignored for entries built from a Throwable, because only the reported-error constructor
        // sets reported.
        if (reported != null) {
            reported.setStackTrace(stackTrace);
            // Hands the ReportedError back to the report, so the report's error is the one
            // carrying the new stack.
            details.setError(reported);
        }
    }

    /**
     * LoggedThrowableError overrides this to ignore info and use the logged class name.
     */
    public String getSource(ThrowableInfo info) {
        return info.getClassName();
    }

    public String getTarget(ThrowableInfo info) {
        return info.getSimpleName();
    }

    public ErrorLogHandler getLocation() {
        return location;
    }

    public void setLocation(ErrorLogHandler location) {
        this.location = location;
    }

    /** The stack trace settings of the error capture this entry was recorded under. */
    public void setSettings(StackTraceSettings settings) {
        this.settings = settings;
    }

    /** The id the error collector gave this entry when it was recorded. */
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public ErrorType getErrorType() {
        return ErrorType.THROWABLE;
    }

    @Override
    public final String getErrorMessage() {
        return details.getMessage();
    }

    @Override
    public final boolean matchesClassName(String className) {
        // Exact, case-sensitive comparison with the report's source class name; a null argument
        // gives false.
        return details.getSource().equals(className);
    }

    @Override
    public final String getSummary() {
        return details.getDescription();
    }

    @Override
    public String getDetail() {
        return details.getClassChain();
    }

    @Override
    public final String getHeader() {
        return details.getHeader();
    }

    @Override
    public final String getTruncatedTrace() {
        return details.getTruncatedTrace();
    }

    @Override
    public final ErrorCategory getErrorDetails() {
        return details.getErrorDetails();
    }

    public final String getRawStack() {
        return details.getRawStack();
    }

    @Override
    public String getFormattedError() {
        return details.formatError(getContext());
    }

    protected Recorder createRecorder() {
        return Recorders.create();
    }

    @Override
    public final String getSignature() {
        return details.getStackSummary();
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals, since both use only details.getError().
        return details.getError().hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Any subclass instance, such as a LoggedThrowableError, can equal a plain ErrorLogEntry
        // when their ThrowableInfo values are equal.
        if (o instanceof ErrorLogEntry) {
            ThrowableInfo target = ((ErrorLogEntry) o).details.getError();
            return details.getError().equals(target);
        } else {
            return false;
        }
    }

    public final ThrowableInfo getIdentity() {
        return details.getError();
    }

    public String getErrorClassName() {
        return details.getSource();
    }

}
