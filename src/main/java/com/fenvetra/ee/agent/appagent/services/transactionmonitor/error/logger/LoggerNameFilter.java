package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The names of the loggers whose error messages are not captured, as the error configuration
 * sets them.
 */
public final class LoggerNameFilter {
    private static volatile Set<String> ignoredLoggerNames = Collections.emptySet();

    private LoggerNameFilter() {
    }

    public static void setIgnoredLoggerNames(String[] names) {
        Set<String> set = new HashSet<String>();
        if (names != null) {
            for (String name : names) {
                if (name != null) {
                    set.add(name);
                }
            }
        }
        ignoredLoggerNames = set;
    }

    public static boolean isIgnored(String loggerName) {
        return loggerName != null && ignoredLoggerNames.contains(loggerName);
    }
}
