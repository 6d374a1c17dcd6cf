/*
 * Declares logging at six levels, each taking a message alone or with a throwable, plus level
 * checks a plugin can call before building a message.
 */
package com.appdynamics.instrumentation.sdk.logging;

/**
 * The logger the agent hands to instrumentation SDK plugins.
 */
public interface ISDKLogger {

    void debug(String message);

    void debug(String message, Throwable throwable);

    void error(String message);

    void error(String message, Throwable throwable);

    void fatal(String message);

    void fatal(String message, Throwable throwable);

    void info(String message);

    void info(String message, Throwable throwable);

    void trace(String message);

    void trace(String message, Throwable throwable);

    void warn(String message);

    void warn(String message, Throwable throwable);

    /**
     * Only debug, info and trace have such a check; warn, error and fatal have none.
     */
    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isTraceEnabled();
}
