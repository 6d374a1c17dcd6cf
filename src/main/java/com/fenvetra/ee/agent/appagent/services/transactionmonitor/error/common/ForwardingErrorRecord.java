/*
 * Wraps another ErrorInfo and forwards calls to it. Category, source, message and details are
 * fetched from the wrapped record once and then returned from local fields. Setters go straight to
 * the wrapped record, and the matching getters read back from it, so state, sampling, duration,
 * count, the reported flag and the counter value always reflect the wrapped record. Identity also
 * comes from the wrapped record: hashCode and equals delegate to it, and getDelegate exposes the
 * wrapped instance.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;

public final class ForwardingErrorRecord implements ErrorInfo {
    private final ErrorInfo delegate;
    private ErrorCategory category;
    /**
     * This field and the two after it hold lazily cached copies of the wrapped record's values;
     * null means not yet fetched.
     */
    private String cachedSource;
    private String cachedMessage;
    private String cachedDetails;

    public ForwardingErrorRecord(ErrorInfo delegate) {
        this.delegate = delegate;
    }

    public ErrorInfo getDelegate() {
        return this.delegate;
    }

    @Override
    public ErrorType getErrorType() {
        return this.delegate.getErrorType();
    }

    @Override
    public boolean hasTag(String tag) {
        return this.delegate.hasTag(tag);
    }

    @Override
    public boolean isSampled() {
        return this.delegate.isSampled();
    }

    @Override
    public void setSampled(boolean sampled) {
        this.delegate.setSampled(sampled);
    }

    @Override
    public ErrorState getState() {
        return this.delegate.getState();
    }

    @Override
    public void setState(ErrorState state) {
        this.delegate.setState(state);
    }

    @Override
    public ErrorCategory getCategory() {
        // The first non-null value is kept for the life of the wrapper, so later changes to the
        // wrapped record's category are not seen. A null result is not stored, and the wrapped
        // record is asked again on the next call.
        if (null == this.category) {
            this.category = this.delegate.getCategory();
        }
        return this.category;
    }

    @Override
    public String getSource() {
        // Uses the same caching as getCategory: the value is fetched on first use and kept once it
        // is non-null.
        if (null == this.cachedSource) {
            this.cachedSource = this.delegate.getSource();
        }
        return this.cachedSource;
    }

    @Override
    public String getMessage() {
        // Cached in the same way, so the message is read from the wrapped record at most once
        // after it becomes non-null.
        if (null == this.cachedMessage) {
            this.cachedMessage = this.delegate.getMessage();
        }
        return this.cachedMessage;
    }

    @Override
    public String getDetails() {
        // Cached in the same way as the other text getters.
        if (null == this.cachedDetails) {
            this.cachedDetails = this.delegate.getDetails();
        }
        return this.cachedDetails;
    }

    @Override
    public long getDuration() {
        return this.delegate.getDuration();
    }

    @Override
    public void setDuration(long ms) {
        this.delegate.setDuration(ms);
    }

    @Override
    public void setReported(boolean reported) {
        this.delegate.setReported(reported);
    }

    @Override
    public boolean isReported() {
        return this.delegate.isReported();
    }

    @Override
    public String getUri() {
        return this.delegate.getUri();
    }

    @Override
    public String getHost() {
        return this.delegate.getHost();
    }

    @Override
    public String getMethod() {
        return this.delegate.getMethod();
    }

    @Override
    public String getPath() {
        return this.delegate.getPath();
    }

    @Override
    public int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public void setCount(int value) {
        this.delegate.setCount(value);
    }

    @Override
    public int getDepth() {
        return this.delegate.getDepth();
    }

    @Override
    public long getErrorId() {
        return this.delegate.getErrorId();
    }

    @Override
    public void setCounterValue(long errorId) {
        this.delegate.setCounterValue(errorId);
    }

    @Override
    public int hashCode() {
        // Hash and equality are those of the wrapped record, so a wrapper hashes to the same value
        // as its delegate.
        return this.delegate.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return this.delegate.equals(o);
    }

    @Override
    public String toString() {
        // The text is built from table fragments around the delegate's class name, duration,
        // source and reported flag. The source is read from the wrapped record directly, so
        // printing does not fill cachedSource.
        StringBuilder sb = new StringBuilder();
        sb.append(strings[3]);
        sb.append(strings[1]).append(ClassNameHelper.getClassName(this.delegate.getClass()));
        sb.append(strings[2]).append(this.getDuration());
        sb.append(strings[4]).append(this.delegate.getSource());
        sb.append(strings[0]).append(this.isReported());
        sb.append('}');
        return sb.toString();
    }

    private static final String[] strings = new String[] {
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
    };

    /** Undoes the XOR obfuscation of the string table. */
    private static String decode(String encoded) {
        // Uses the same position-cycled XOR scheme with this class's own five keys.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 81;
                    break;
                case 1:
                    key = 13;
                    break;
                case 2:
                    key = 71;
                    break;
                case 3:
                    key = 61;
                    break;
                default:
                    key = 27;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
}
