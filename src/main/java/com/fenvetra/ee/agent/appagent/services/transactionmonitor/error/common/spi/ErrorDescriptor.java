/*
 * Implements ErrorInfo as per-error processing state wrapped around a source object. When the
 * source is itself an ErrorInfo, the tag, source, URI, host, method, path and depth queries go to
 * it; otherwise they fall back to false, null, 0 or the source's class name. The processing fields
 * are volatile so one thread can set them while another reads them, and the timestamp is fixed at
 * construction. Subclasses supply the key, summary, group key, id and matching.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;

/**
 * Base of the errors that describe another object (an error, a throwable): it keeps the
 * described object and the processing state every error has (sampled, reported, duration,
 * count), and forwards the request details to the described object when that is an error.
 */
public abstract class ErrorDescriptor implements ErrorInfo {
    /**
     * May be null, in which case getSource returns null and each delegating getter returns its
     * empty value.
     */
    protected final Object source;
    private final long timestamp;
    private volatile boolean sampled;
    /**
     * Starts true, so an error counts as reported unless setReported(false) is called, as the
     * logger message handling does for an ignored message.
     */
    private volatile boolean reported = true;
    private volatile ErrorState state;
    private volatile long duration;
    /**
     * Starts at 1: a new descriptor stands for one occurrence until setCount changes it.
     */
    private volatile int count = 1;
    /** -1 until the controller registered the error (SegmentProcessor and ErrorDispatcher.lookupId read it so). */
    private volatile long errorId = -1L;

    protected ErrorDescriptor(Object source) {
        this.source = source;
        this.timestamp = System.currentTimeMillis();
    }

    public abstract String getKey();

    public abstract String getSummary();

    public abstract String getGroupKey();

    public abstract String getId();

    public abstract boolean matches(String string);

    /**
     * Gives null instead of failing a cast, so each delegating getter below only checks for null.
     */
    private ErrorInfo described() {
        return source instanceof ErrorInfo ? (ErrorInfo) source : null;
    }

    @Override
    public boolean hasTag(String tag) {
        ErrorInfo info = described();
        return info != null && info.hasTag(tag);
    }

    @Override
    public boolean isSampled() {
        return sampled;
    }

    @Override
    public void setSampled(boolean sampled) {
        this.sampled = sampled;
    }

    @Override
    public ErrorState getState() {
        return state;
    }

    @Override
    public void setState(ErrorState state) {
        this.state = state;
    }

    @Override
    public String getSource() {
        ErrorInfo info = described();
        if (info != null) {
            return info.getSource();
        }
        // Without a described error the class name is used; for example, an HttpStatusErrorInfo,
        // whose HttpStatusError source is not an ErrorInfo, reports that class's name.
        return source == null ? null : source.getClass().getName();
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void setDuration(long ms) {
        this.duration = ms;
    }

    @Override
    public void setReported(boolean reported) {
        this.reported = reported;
    }

    @Override
    public boolean isReported() {
        return reported;
    }

    @Override
    public String getUri() {
        ErrorInfo info = described();
        return info == null ? null : info.getUri();
    }

    @Override
    public String getHost() {
        ErrorInfo info = described();
        return info == null ? null : info.getHost();
    }

    @Override
    public String getMethod() {
        ErrorInfo info = described();
        return info == null ? null : info.getMethod();
    }

    @Override
    public String getPath() {
        ErrorInfo info = described();
        return info == null ? null : info.getPath();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setCount(int value) {
        this.count = value;
    }

    @Override
    public int getDepth() {
        ErrorInfo info = described();
        return info == null ? 0 : info.getDepth();
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public long getErrorId() {
        return errorId;
    }

    /**
     * Stores the registered id that getErrorId returns, replacing the -1 default.
     */
    @Override
    public void setCounterValue(long errorId) {
        this.errorId = errorId;
    }
}
