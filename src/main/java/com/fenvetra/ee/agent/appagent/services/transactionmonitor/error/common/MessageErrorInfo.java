/*
 * Adapts an ErrorInfo event to the MethodError descriptor. It forwards error type, suppression and
 * timestamp to the event, and builds the message from the event text with an optional prefix in
 * front.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.string.StringUtils;

/**
 * Error descriptor backed by an {@link ErrorInfo}, with an optional message prefix.
 */
public class MessageErrorInfo extends MethodError {

    private ErrorInfo event;
    private String prefix;

    /**
     * The same object goes to the superclass. Any object that is not an ErrorInfo fails the cast
     * with ClassCastException.
     */
    public MessageErrorInfo(Object object, String prefix) {
        super(object);
        this.event = (ErrorInfo) object;
        this.prefix = prefix;
    }

    @Override
    public ErrorType getErrorType() {
        return this.event.getErrorType();
    }

    @Override
    public String getMessage() {
        String string;
        // A non-empty prefix is joined directly to the text. For example, prefix "DB: " and text
        // "timeout" give "DB: timeout"; an empty prefix, as judged by StringUtils.isEmpty, gives
        // the text alone.
        if (!StringUtils.isEmpty(this.prefix)) {
            string = this.prefix + this.event.getText().toString();
            // A nonzero flowMode discards the prefixed string and falls through to the bare text.
            if (DynamicRulesManager_Factory.flowMode == 0) {
                return string;
            }
        }
        string = this.event.getText().toString();
        return string;
    }

    @Override
    public boolean isSuppressed() {
        return this.event.isSuppressed();
    }

    @Override
    public long getTimestamp() {
        return this.event.getTimestamp();
    }
}
