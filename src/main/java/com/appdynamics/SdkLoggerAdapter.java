/*
 * Implements the SDK logging interface by forwarding every call, with or without a throwable, to a
 * log4j Logger that the constructor looks up by name once. The level checks report that logger's
 * own settings, so callers can skip building messages that would be dropped.
 */
package com.appdynamics;

import com.appdynamics.instrumentation.sdk.logging.ISDKLogger;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * A simple adapter delegating to the bundled log4j logger.
 */
public class SdkLoggerAdapter implements ISDKLogger {

    private final Logger logger;

    public SdkLoggerAdapter(String name) {
        // When the shared selector is nonzero, each new adapter flips the shared flowToggle, so
        // the toggle's value depends on how many adapters have been built.
        int selector = DynamicRulesManager_Factory.flowSelector;
        logger = Logger.getLogger(name);
        if (selector != 0) {
            DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
        }
    }

    public void debug(String message) {
        logger.debug(message);
    }

    public void debug(String message, Throwable throwable) {
        logger.debug(message, throwable);
    }

    public void error(String message) {
        logger.error(message);
    }

    public void error(String message, Throwable throwable) {
        logger.error(message, throwable);
    }

    public void fatal(String message) {
        logger.fatal(message);
    }

    public void fatal(String message, Throwable throwable) {
        logger.fatal(message, throwable);
    }

    public void info(String message) {
        logger.info(message);
    }

    public void info(String message, Throwable throwable) {
        logger.info(message, throwable);
    }

    public void trace(String message) {
        logger.trace(message);
    }

    public void trace(String message, Throwable throwable) {
        logger.trace(message, throwable);
    }

    public void warn(String message) {
        logger.warn(message);
    }

    public void warn(String message, Throwable throwable) {
        logger.warn(message, throwable);
    }

    /**
     * Reflects the level configured for the named logger at the time of the call.
     */
    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    public boolean isTraceEnabled() {
        return logger.isTraceEnabled();
    }

}
