package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorDescriptor;

/**
 * Base of the errors made of a message (a logged error message): the message's source (the
 * logger) and target, and a signature that identifies the message; errors of one signature are
 * grouped together.
 */
public abstract class AbstractMessageError extends ErrorDescriptor {

    protected String source;
    protected String target;
    protected volatile String cachedSummary;

    protected AbstractMessageError(Object source) {
        super(source);
    }

    /** Identifies the message (see LoggerMessageError). */
    public abstract String getSignature();

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public ErrorCategory getCategory() {
        return new NamedErrorKey(getSignature());
    }

    @Override
    public String getDetails() {
        return getSummary();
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
        return getSignature().equals(string);
    }
}
