package com.fenvetra.util.org.apache.log4j;

import org.apache.log4j.spi.RepositorySelector;

/**
 * Chooses the logger repository that the agent's loggers write to; hands on to log4j's LogManager.
 */
public class LogManager {

    private LogManager() {
    }

    public static void setRepositorySelector(RepositorySelector selector, Object guard) throws IllegalArgumentException {
        org.apache.log4j.LogManager.setRepositorySelector(selector, guard);
    }

    public static Logger getLogger(String name) {
        return Logger.getLogger(name);
    }
}
