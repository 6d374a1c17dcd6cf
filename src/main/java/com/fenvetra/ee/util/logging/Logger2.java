package com.fenvetra.ee.util.logging;

/**
 * Minimal logging interface shared by the agent utilities, independent of any
 * logging framework.
 */
public interface Logger2 {

    void debug(String debug);

    void debug(String debug, Throwable t);

    void error(String error);

    void error(String error, Throwable t);

    void fatal(String fatal);

    void fatal(String fatal, Throwable t);

    void info(String info);

    void info(String info, Throwable t);

    void trace(String trace);

    void trace(String trace, Throwable t);

    void warn(String warn);

    void warn(String warn, Throwable t);

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isTraceEnabled();
}
