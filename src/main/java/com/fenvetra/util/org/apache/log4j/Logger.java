/*
 * Logger facade with one cached instance per name, each forwarding to the log4j logger of that
 * name. The log4j logger is looked up again whenever log4j's current repository differs from the
 * one cached. The agent's Level and Priority values are converted to log4j levels by number on
 * each call.
 */
package com.fenvetra.util.org.apache.log4j;

import org.apache.log4j.spi.LoggerRepository;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The agent's logger: hands every message on to the log4j logger of the same name in the
 * logger repository that log4j's LogManager currently selects (the agent's own one once
 * {@link LogManager#setRepositorySelector} has been called).
 */
public class Logger {

    private static final String FQCN = Logger.class.getName();
    /**
     * Shared by all threads and never emptied, so each name keeps one Logger for the life of the
     * class.
     */
    private static final ConcurrentMap<String, Logger> LOGGERS = new ConcurrentHashMap<String, Logger>();

    private final String name;
    /**
     * Volatile so a logger resolved by one thread is seen by others; a stale or racing value is
     * only a cache miss, since target checks it against the current repository.
     */
    private volatile org.apache.log4j.Logger delegate;

    protected Logger(String name) {
        this.name = name;
    }

    public static Logger getLogger(String name) {
        // A plain get first avoids creating an object when the name is already cached.
        Logger logger = LOGGERS.get(name);
        if (logger == null) {
            Logger created = new Logger(name);
            // When two threads race, both may create a Logger, but putIfAbsent returns the first
            // one stored, so both callers get the same instance.
            logger = LOGGERS.putIfAbsent(name, created);
            if (logger == null) {
                logger = created;
            }
        }
        return logger;
    }

    public static Logger getLogger(Class clazz) {
        return getLogger(clazz.getName());
    }

    /** The log4j logger of this name in the repository selected now. */
    private org.apache.log4j.Logger target() {
        // Read on every call, so messages go to whichever repository is selected at that moment.
        LoggerRepository current = org.apache.log4j.LogManager.getLoggerRepository();
        org.apache.log4j.Logger logger = delegate;
        // The cached logger is reused only while it belongs to the current repository; after a new
        // selector is installed the first call fetches the logger of the same name from the new
        // repository.
        if (logger == null || logger.getLoggerRepository() != current) {
            logger = current.getLogger(name);
            delegate = logger;
        }
        return logger;
    }

    public String getName() {
        return name;
    }

    public Level getEffectiveLevel() {
        return Level.fromLog4j(target().getEffectiveLevel());
    }

    public Level getLevel() {
        return Level.fromLog4j(target().getLevel());
    }

    public void setLevel(Level level) {
        // Null clears this logger's own level, so log4j falls back to the effective level
        // inherited from its ancestors.
        target().setLevel(level == null ? null : level.toLog4j());
    }

    public boolean isEnabledFor(Priority level) {
        return target().isEnabledFor(level.toLog4j());
    }

    public boolean isTraceEnabled() {
        return target().isTraceEnabled();
    }

    public boolean isDebugEnabled() {
        return target().isDebugEnabled();
    }

    public boolean isInfoEnabled() {
        return target().isInfoEnabled();
    }

    public void log(Priority level, Object message) {
        log(level, message, null);
    }

    public void log(Priority level, Object message, Throwable t) {
        org.apache.log4j.Logger logger = target();
        // A priority number log4j does not know becomes log4j DEBUG here.
        org.apache.log4j.Level l = level.toLog4j();
        // Checked first so a disabled level skips building a log event.
        if (logger.isEnabledFor(l)) {
            // FQCN lets log4j skip this class's own frames when it works out the calling class and
            // line for the event.
            logger.log(FQCN, l, message, t);
        }
    }

    public void trace(Object message) {
        log(Level.TRACE, message, null);
    }

    public void trace(Object message, Throwable t) {
        log(Level.TRACE, message, t);
    }

    public void debug(Object message) {
        log(Level.DEBUG, message, null);
    }

    public void debug(Object message, Throwable t) {
        log(Level.DEBUG, message, t);
    }

    public void info(Object message) {
        log(Level.INFO, message, null);
    }

    public void info(Object message, Throwable t) {
        log(Level.INFO, message, t);
    }

    public void warn(Object message) {
        log(Level.WARN, message, null);
    }

    public void warn(Object message, Throwable t) {
        log(Level.WARN, message, t);
    }

    public void error(Object message) {
        log(Level.ERROR, message, null);
    }

    public void error(Object message, Throwable t) {
        log(Level.ERROR, message, t);
    }

    public void fatal(Object message) {
        log(Level.FATAL, message, null);
    }

    public void fatal(Object message, Throwable t) {
        log(Level.FATAL, message, t);
    }
}
