/*
 * Adapter in which each AgentLogger method calls the log4j Logger method of the same level with
 * the same arguments; it adds no filtering or formatting, so level checks and output are entirely
 * the wrapped logger's.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.logging.AgentLogger;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Presents an agent log4j {@link Logger} as a {@link com.fenvetra.ee.util.logging.Logger2}.
 */
public class LogWrapper implements AgentLogger {

    /**
     * The wrapped log4j logger, set once by the constructor; every method forwards to it.
     */
    private final Logger logger;

    public LogWrapper(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void debug(String debug) {
        logger.debug(debug);
    }

    @Override
    public void debug(String debug, Throwable t) {
        // The Throwable is passed on unchanged, so log4j can render its stack trace together with
        // the message.
        logger.debug(debug, t);
    }

    @Override
    public void error(String error) {
        logger.error(error);
    }

    @Override
    public void error(String error, Throwable t) {
        logger.error(error, t);
    }

    @Override
    public void fatal(String fatal) {
        logger.fatal(fatal);
    }

    @Override
    public void fatal(String fatal, Throwable t) {
        logger.fatal(fatal, t);
    }

    @Override
    public void info(String info) {
        logger.info(info);
    }

    @Override
    public void info(String info, Throwable t) {
        logger.info(info, t);
    }

    @Override
    public void trace(String trace) {
        logger.trace(trace);
    }

    @Override
    public void trace(String trace, Throwable t) {
        logger.trace(trace, t);
    }

    @Override
    public void warn(String warn) {
        logger.warn(warn);
    }

    @Override
    public void warn(String warn, Throwable t) {
        logger.warn(warn, t);
    }

    /**
     * Callers can test these before building an expensive message; each answer is the wrapped
     * logger's own level check.
     */
    @Override
    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    @Override
    public boolean isTraceEnabled() {
        return logger.isTraceEnabled();
    }
}
