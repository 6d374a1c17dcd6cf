/*
 * Level constants for the agent's logging, numbered as log4j numbers them, so a value converts to
 * and from log4j by number alone. toLevel maps any number to a constant, falling back to DEBUG.
 */
package com.fenvetra.util.org.apache.log4j;

/**
 * The agent's log levels, with the numbers and names of log4j's.
 */
public class Level extends Priority {

    /**
     * Sits between ALL (Integer.MIN_VALUE) and DEBUG (10000), so TRACE passes any check that DEBUG
     * passes.
     */
    public static final int TRACE_INT = 5000;

    public static final Level OFF = new Level(OFF_INT, "OFF", 0);
    public static final Level FATAL = new Level(FATAL_INT, "FATAL", 0);
    public static final Level ERROR = new Level(ERROR_INT, "ERROR", 3);
    public static final Level WARN = new Level(WARN_INT, "WARN", 4);
    public static final Level INFO = new Level(INFO_INT, "INFO", 6);
    public static final Level DEBUG = new Level(DEBUG_INT, "DEBUG", 7);
    /**
     * Shares syslog equivalent 7 with DEBUG and ALL.
     */
    public static final Level TRACE = new Level(TRACE_INT, "TRACE", 7);
    public static final Level ALL = new Level(ALL_INT, "ALL", 7);

    protected Level(int level, String levelStr, int syslogEquivalent) {
        super(level, levelStr, syslogEquivalent);
    }

    /** The level of the given number, or DEBUG where the number is none of them. */
    public static Level toLevel(int val) {
        // The match is by number only, so a number between two levels, such as 15000, does not
        // round to a neighbour and gets DEBUG.
        switch (val) {
            case ALL_INT: return ALL;
            case TRACE_INT: return TRACE;
            case DEBUG_INT: return DEBUG;
            case INFO_INT: return INFO;
            case WARN_INT: return WARN;
            case ERROR_INT: return ERROR;
            case FATAL_INT: return FATAL;
            case OFF_INT: return OFF;
            default: return DEBUG;
        }
    }

    static Level fromLog4j(org.apache.log4j.Level level) {
        // A null log4j level, which log4j's getLevel gives for a logger with no level of its own,
        // stays null.
        return level == null ? null : toLevel(level.toInt());
    }
}
