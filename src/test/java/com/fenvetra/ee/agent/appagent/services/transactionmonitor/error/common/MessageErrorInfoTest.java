/*
 * Wraps a hand-written ErrorInfo in a ForwardingErrorRecord and then in a MessageErrorInfo with
 * the prefix E:, and checks what the outer wrapper reports. The message gets the prefix, while key
 * and category come from the request URI. Setting reported through the record changes the
 * original's flag and what the wrapper shows as suppressed.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;

import org.junit.Test;

/**
 * An error detected in a request is wrapped for reporting: it is counted under the request's
 * name, reported with the configured message prefix, and its reported state reaches the original.
 */
public class MessageErrorInfoTest {

    @Test
    public void errorIsNamedByItsRequestAndReportedWithPrefix() {
        RequestError original = new RequestError("/checkout", "timeout");
        ForwardingErrorRecord record = new ForwardingErrorRecord(original);
        MessageErrorInfo error = new MessageErrorInfo(record, "E: ");

        // The prefix is prepended as it is, with no separator added, so E: followed by timeout
        // gives E: timeout.
        assertEquals("E: timeout", error.getMessage());
        assertEquals("/checkout", error.getKey());
        // A NamedErrorKey made from the same URI compares equal, which lets errors of one request
        // fall under one category.
        assertEquals(new NamedErrorKey("/checkout"), error.getCategory());
        assertEquals(ErrorType.THROWABLE, error.getErrorType());

        assertFalse(error.isSuppressed());
        // The flag passes through the record to the original, so the original becomes unreported
        // and the wrapper turns suppressed.
        record.setReported(false);
        assertFalse(original.reported);
        assertTrue(error.isSuppressed());
    }

    /** A detected error of one request. */
    private static final class RequestError implements ErrorInfo {
        final String uri;
        final String message;
        /**
         * Starts reported, so the wrapper is not suppressed until setReported(false) is called.
         */
        boolean reported = true;
        boolean sampled;
        ErrorState state;
        long duration;
        /**
         * The count starts at 1 for the single occurrence; errorId stays 0 until setCounterValue
         * sets it.
         */
        int count = 1;
        long errorId;

        RequestError(String uri, String message) {
            this.uri = uri;
            this.message = message;
        }

        public ErrorType getErrorType() { return ErrorType.THROWABLE; }
        public boolean hasTag(String tag) { return false; }
        public boolean isSampled() { return sampled; }
        public void setSampled(boolean sampled) { this.sampled = sampled; }
        public ErrorState getState() { return state; }
        public void setState(ErrorState state) { this.state = state; }
        /**
         * Each call makes a new NamedErrorKey, so comparisons of categories rely on equals, not
         * identity.
         */
        public ErrorCategory getCategory() { return new NamedErrorKey(uri); }
        public String getSource() { return uri; }
        public String getMessage() { return message; }
        public String getDetails() { return message; }
        public long getDuration() { return duration; }
        public void setDuration(long ms) { this.duration = ms; }
        public void setReported(boolean reported) { this.reported = reported; }
        public boolean isReported() { return reported; }
        public String getUri() { return uri; }
        public String getHost() { return null; }
        public String getMethod() { return null; }
        public String getPath() { return uri; }
        public int getCount() { return count; }
        public long getErrorId() { return errorId; }
        public void setCounterValue(long errorId) { this.errorId = errorId; }
        public void setCount(int value) { this.count = value; }
        public int getDepth() { return 0; }
    }
}
