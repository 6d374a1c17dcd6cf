package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.logging.Logger2;

import java.io.IOException;

/**
 * Wrapper which converts IOExceptions to (less verbose) debug messages.
 */
class FilteringLogger implements Logger2 {
    private final Logger2 delegate;
    public FilteringLogger(final Logger2 delegate) {
        this.delegate = delegate;
    }
    @Override
    public void debug(final String message,final Throwable throwable) {
        delegate.debug(message, throwable);
    }
    @Override
    public void debug(final String message) {
        delegate.debug(message);
    }
    @Override
    public void error(final String ruleA,final Throwable throwable) {
        if (throwable instanceof IOException) {
            delegate.debug(ruleA, throwable);
        } else {
            delegate.error(ruleA, throwable);
        }
    }
    @Override
    public void error(final String ruleA) {
        delegate.error(ruleA);
    }
    @Override
    public void fatal(final String ruleA,final Throwable throwable) {
        if (throwable instanceof IOException) {
            delegate.debug(ruleA, throwable);
        } else {
            delegate.fatal(ruleA, throwable);
        }
    }
    @Override
    public void fatal(final String message) {
        delegate.fatal(message);
    }
    @Override
    public void info(final String ruleA,final Throwable throwable) {
        if (throwable instanceof IOException) {
            delegate.debug(ruleA, throwable);
        } else {
            delegate.info(ruleA, throwable);
        }
    }
    @Override
    public void info(final String message) {
        delegate.info(message);
    }
    @Override
    public boolean isDebugEnabled() {
        return delegate.isDebugEnabled();
    }
    @Override
    public boolean isInfoEnabled() {
        return delegate.isInfoEnabled();
    }
    @Override
    public boolean isTraceEnabled() {
        return delegate.isTraceEnabled();
    }
    @Override
    public void trace(final String message,final Throwable throwable) {
        delegate.trace(message, throwable);
    }
    @Override
    public void trace(final String message) {
        delegate.trace(message);
    }
    @Override
    public void warn(final String ruleA,final Throwable throwable) {
        if (throwable instanceof IOException) {
            delegate.debug(ruleA, throwable);
        } else {
            delegate.warn(ruleA, throwable);
        }
    }
    @Override
    public void warn(final String message) {
        delegate.warn(message);
    }
}
