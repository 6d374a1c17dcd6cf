package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;

/**
 * An error detected in a business transaction: a thrown exception, a logged error message or an
 * HTTP error code. It is counted under its category and reported with the transaction.
 */
public interface ErrorInfo {
    ErrorType getErrorType();

    boolean hasTag(String tag);

    boolean isSampled();

    void setSampled(boolean sampled);

    ErrorState getState();

    void setState(ErrorState state);

    ErrorCategory getCategory();

    String getSource();

    String getMessage();

    String getDetails();

    long getDuration();

    void setDuration(long ms);

    void setReported(boolean reported);

    boolean isReported();

    String getUri();

    String getHost();

    String getMethod();

    String getPath();

    int getCount();

    void setCount(int value);

    int getDepth();

    /** The id the controller registered the error under; 0 until registered, negative when suppressed. */
    long getErrorId();

    /** Sets the id the controller registered the error under. */
    void setCounterValue(long errorId);

    /** The label the error is listed under with the snapshot it happened in: its source. */
    default String getLabel() {
        return getSource();
    }

    /** The key the error's details are kept under with the snapshot: the error's key. */
    default String getDetailKey() {
        return getKey();
    }

    /** The key the error is counted under: its category. */
    default String getKey() {
        return String.valueOf(getCategory());
    }

    /** The id of the error, its key unless an error has an id of its own. */
    default String getId() {
        return getKey();
    }

    /** The text of the error, its message unless an error keeps another text. */
    default CharSequence getText() {
        return getMessage();
    }

    /** An error that is not reported is suppressed. */
    default boolean isSuppressed() {
        return !isReported();
    }

    /** When the error happened, in milliseconds; 0 for an error that does not record it. */
    default long getTimestamp() {
        return 0L;
    }
}
