/*
 * Adapts the Logger2 logging interface onto one log4j Logger. Every level method and every
 * enablement check forwards unchanged to that logger. The logger's name is built once in a static
 * initializer: each character of a string constant is XOR-ed with a key character chosen by its
 * position modulo 5. Every instance looks up its logger under that one shared name.
 */
package com.fenvetra.ee.agent.debug;

import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.util.org.apache.log4j.Logger;

public class AgentDebugLogger
    implements Logger2
{
    /**
     * Static initializers finish before any instance is created, so loggerName is already set when
     * this lookup runs, even though it is declared below.
     */
    Logger log4jLogger = Logger.getLogger(loggerName);
    private static final String loggerName;

    static {
        char[] c = "".toCharArray();
        for (int i = 0; i < c.length; i++)
        {
            char c1;
            switch(i % 5)
            {
            case 0: // '\0'
                c1 = 'M';
                break;

            case 1: // '\001'
                c1 = '_';
                break;

            case 2: // '\002'
                c1 = '\002';
                break;

            case 3: // '\003'
                c1 = ']';
                break;

            default:
                c1 = 'p';
                break;
            }
            c[i] = (char)(c[i] ^ c1);
        }
        loggerName = (new String(c)).intern();
    }

    @Override
    public void debug(String debug)
    {
        log4jLogger.debug(debug);
    }

    @Override
    public void debug(String debug, Throwable t)
    {
        log4jLogger.debug(debug, t);
    }

    @Override
    public void error(String error)
    {
        log4jLogger.error(error);
    }

    /**
     * Logs at error level; the parameter called warn is just the message text.
     */
    @Override
    public void error(String warn, Throwable t)
    {
        log4jLogger.error(warn,t);
    }

    @Override
    public void fatal(String fatal)
    {
        log4jLogger.fatal(fatal);
    }

    @Override
    public void fatal(String fatal, Throwable t)
    {
        log4jLogger.fatal(fatal,t);
    }

    @Override
    public void info(String info)
    {
        log4jLogger.info(info);
    }

    @Override
    public void info(String info, Throwable t)
    {
        log4jLogger.info(info, t);
    }

    @Override
    public void trace(String trace)
    {
        log4jLogger.trace(trace);
    }

    @Override
    public void trace(String trace, Throwable t)
    {
        log4jLogger.trace(trace,t);
    }

    @Override
    public void warn(String warn)
    {
        log4jLogger.warn(warn);
    }

    @Override
    public void warn(String warn, Throwable t)
    {
        log4jLogger.warn(warn,t);
    }


    /**
     * Only debug, info and trace have enablement checks here, and each one reports the log4j
     * logger's current setting.
     */
    @Override
    public boolean isDebugEnabled() {
        return log4jLogger.isDebugEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return log4jLogger.isInfoEnabled();
    }

    @Override
    public boolean isTraceEnabled() {
        return log4jLogger.isTraceEnabled();
    }


}
