package com.fenvetra.ee.agent.util;

import org.apache.log4j.Level;
import org.apache.log4j.Hierarchy;
import org.apache.log4j.spi.LoggerRepository;
import org.apache.log4j.spi.RepositorySelector;
import org.apache.log4j.spi.RootLogger;

/**
 * Selects the agent's own logger repository, so that the agent's loggers and appenders stay
 * apart from those of the application it runs in.
 */
public class AgentRepositorySelector implements RepositorySelector {

    private final LoggerRepository repository = new Hierarchy(new RootLogger(Level.DEBUG));

    public LoggerRepository getLoggerRepository() {
        return repository;
    }
}
