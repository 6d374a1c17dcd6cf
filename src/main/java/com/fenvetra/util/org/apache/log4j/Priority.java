/*
 * Base of the agent's log levels: a priority holds its number, name and syslog equivalent, and
 * compares and hashes by number alone. Its numbers match log4j's, so toLog4j converts to a log4j
 * level by number alone.
 */
package com.fenvetra.util.org.apache.log4j;

/**
 * The agent's own priority of a log message; its numbers are those of log4j, to which
 * {@link Logger} hands each message on.
 */
public class Priority {

    /**
     * OFF and ALL take the int extremes so every other level orders between them.
     */
    public static final int OFF_INT = Integer.MAX_VALUE;
    public static final int FATAL_INT = 50000;
    public static final int ERROR_INT = 40000;
    public static final int WARN_INT = 30000;
    public static final int INFO_INT = 20000;
    public static final int DEBUG_INT = 10000;
    public static final int ALL_INT = Integer.MIN_VALUE;

    /**
     * These are Level instances, so they compare equal to Level's constants of the same number.
     */
    public static final Priority FATAL = new Level(FATAL_INT, "FATAL", 0);
    public static final Priority ERROR = new Level(ERROR_INT, "ERROR", 3);
    public static final Priority WARN = new Level(WARN_INT, "WARN", 4);
    public static final Priority INFO = new Level(INFO_INT, "INFO", 6);
    public static final Priority DEBUG = new Level(DEBUG_INT, "DEBUG", 7);

    transient int level;
    transient String levelStr;
    transient int syslogEquivalent;

    protected Priority(int level, String levelStr, int syslogEquivalent) {
        this.level = level;
        this.levelStr = levelStr;
        this.syslogEquivalent = syslogEquivalent;
    }

    /**
     * Compares numbers only; for example WARN (30000) against INFO (20000) gives true.
     */
    public boolean isGreaterOrEqual(Priority r) {
        return level >= r.level;
    }

    public final int toInt() {
        return level;
    }

    /**
     * Two priorities with the same number are equal even if their names differ; hashCode returns
     * the number to stay consistent with this.
     */
    public boolean equals(Object o) {
        return o instanceof Priority && ((Priority) o).level == level;
    }

    public int hashCode() {
        return level;
    }

    public final String toString() {
        return levelStr;
    }

    /** The log4j level of the same number. */
    org.apache.log4j.Level toLog4j() {
        // log4j's toLevel(int, default) returns the level with that number or, for an unknown
        // number, the DEBUG default given here.
        return org.apache.log4j.Level.toLevel(level, org.apache.log4j.Level.DEBUG);
    }
}
