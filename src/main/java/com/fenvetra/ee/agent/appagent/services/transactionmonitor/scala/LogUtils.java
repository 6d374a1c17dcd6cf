package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Helpers of the Scala interceptors for the framework objects they are handed: the object a call
 * works on and the text a value is reported as.
 */
final class LogUtils {

    private LogUtils() {
    }

    /** The object the intercepted call works on (its request), or null when there is none. */
    static Object resolveTarget(Logger logger, Object argument) {
        return argument;
    }

    /** The text a value is reported as, or null for a missing value or one that cannot be printed. */
    static String toLogString(Logger logger, Object value) {
        if (value == null) {
            return null;
        }
        try {
            return String.valueOf(value);
        } catch (RuntimeException e) {
            logger.debug(value.getClass().getName(), e);
            return null;
        }
    }
}
