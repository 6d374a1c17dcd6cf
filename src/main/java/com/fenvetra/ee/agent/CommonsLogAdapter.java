/*
 * Adapts the Apache Commons Logging Log interface onto a Logger, so code written against Commons
 * Logging writes through that logger. Trace, debug, info, error and fatal calls and their level
 * checks are forwarded one to one. The error, fatal and warn checks go through isEnabledFor with
 * the matching Priority. The constructors pick the logger either by a name decoded once at class
 * load or by a caller-supplied name, and they also touch shared counters in
 * DynamicRulesManager_Factory.
 */
package com.fenvetra.ee.agent;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.util.org.apache.log4j.Logger;
import com.fenvetra.util.org.apache.log4j.Priority;

import org.apache.commons.logging.Log;

public class CommonsLogAdapter implements Log {

    /**
     * Set once by the static initializer and read only by the no-argument constructor.
     */
    private static final String loggerName;

    // Decodes the default logger name.
    static {
        // Each character is XORed with a key chosen by its position modulo 5, so the five keys
        // repeat; position 7, for example, uses the key for remainder 2.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 11;
                    break;
                case 1:
                    key = 71;
                    break;
                case 2:
                    key = 21;
                    break;
                case 3:
                    key = 101;
                    break;
                default:
                    key = 34;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning lets every adapter share one String instance for the default name.
        loggerName = new String(chars).intern();
    }

    private final Logger logger;

    /**
     * Uses the decoded default name, and increments logCount when flowToggle is set.
     */
    public CommonsLogAdapter() {
        int count = DynamicRulesManager_Factory.logCount;
        logger = Logger.getLogger(loggerName);
        if (DynamicRulesManager_Factory.flowToggle) {
            count++;
            DynamicRulesManager_Factory.logCount = count;
        }
    }

    /**
     * Looks the logger up by the given name, and flips flowToggle when logCount was nonzero at
     * entry.
     */
    public CommonsLogAdapter(String loggerName) {
        int count = DynamicRulesManager_Factory.logCount;
        logger = Logger.getLogger(loggerName);
        if (count != 0) {
            DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
        }
    }

    @Override
    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return logger.isEnabledFor(Priority.ERROR);
    }

    @Override
    public boolean isFatalEnabled() {
        return logger.isEnabledFor(Priority.FATAL);
    }

    @Override
    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    @Override
    public boolean isTraceEnabled() {
        return logger.isTraceEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return logger.isEnabledFor(Priority.WARN);
    }

    @Override
    public void trace(Object message) {
        logger.trace(message);
    }

    @Override
    public void trace(Object message, Throwable t) {
        logger.trace(message, t);

    }

    @Override
    public void debug(Object message) {
        logger.debug(message);
    }

    @Override
    public void debug(Object message, Throwable t) {
        logger.debug(message, t);

    }

    @Override
    public void info(Object message) {
        logger.info(message);
    }

    @Override
    public void info(Object message, Throwable t) {
        logger.info(message, t);
    }

    // Warnings are not forwarded.
    @Override
    public void warn(Object message) {

    }

    /**
     * Like the one-argument form, this drops both the message and the throwable.
     */
    @Override
    public void warn(Object message, Throwable t) {

    }

    @Override
    public void error(Object message) {
        logger.error(message);
    }

    @Override
    public void error(Object message, Throwable t) {
    	logger.error(message, t);

    }

    @Override
    public void fatal(Object message) {
        logger.fatal(message);
    }

    @Override
    public void fatal(Object message, Throwable t) {
    	logger.fatal(message, t);
    }
}
