package com.fenvetra.ee.util.logging;

import java.io.PrintStream;
import java.util.Date;

/**
 * PrintStream based implementation of {@link com.fenvetra.ee.util.logging.Logger2}
 * */
public class PrintStreamLogger implements Logger2 {

    private String name;
    private PrintStream out;
    private boolean debugEnabled;
    private boolean infoEnabled;
    private boolean traceEnabled;
    private static final String[] messages;

    static {
        messages = new String[] {
                decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
        };
    }

    /**
     * Removes the XOR mask from a stored text constant.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 71;
                    break;
                case 1:
                    mask = 101;
                    break;
                case 2:
                    mask = 41;
                    break;
                case 3:
                    mask = 109;
                    break;
                default:
                    mask = 121;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * Create PrintStreamLogger using {@link System#out} as PrintStream
     * 
     * @param name
     * */
    public PrintStreamLogger(String name) {

        this(name, System.out);

    }

    /**
     * Create PrintStreamLogger writing to the given PrintStream
     * 
     * @param name
     * @param out
     * */
    public PrintStreamLogger(String name, PrintStream out) {

        this.name = name;
        this.out = out;
    }

    /**
     * @param debugEnabled
     *            the debugEnabled to set
     */
    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    /**
     * @param infoEnabled
     *            the infoEnabled to set
     */
    public void setInfoEnabled(boolean infoEnabled) {
        this.infoEnabled = infoEnabled;
    }

    /**
     * @param traceEnabled
     *            the traceEnabled to set
     */
    public void setTraceEnabled(boolean traceEnabled) {
        this.traceEnabled = traceEnabled;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#debug(java.lang.String)
     */
    @Override
    public void debug(String debug) {
        log(messages[15], debug);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#debug(java.lang.String, java.lang.Throwable)
     */
    @Override
    public void debug(String debug, Throwable t) {
        logWithStack(messages[13], debug, t);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#error(java.lang.String)
     */
    @Override
    public void error(String error) {
        log(messages[0], error);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#error(java.lang.String, java.lang.Throwable)
     */
    @Override
    public void error(String error, Throwable t) {
        logWithStack(messages[1], error, t);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#fatal(java.lang.String)
     */
    @Override
    public void fatal(String fatal) {
        log(messages[11], fatal);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#fatal(java.lang.String, java.lang.Throwable)
     */
    @Override
    public void fatal(String fatal, Throwable t) {
        logWithStack(messages[17], fatal, t);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#info(java.lang.String)
     */
    @Override
    public void info(String info) {
        log(messages[2], info);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#info(java.lang.String, java.lang.Throwable)
     */
    @Override
    public void info(String info, Throwable t) {

        logWithStack(messages[6], info, t);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#trace(java.lang.String)
     */
    @Override
    public void trace(String trace) {

        log(messages[16], trace);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#trace(java.lang.String, java.lang.Throwable)
     */
    @Override
    public void trace(String trace, Throwable t) {

        logWithStack(messages[3], trace, t);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#warn(java.lang.String)
     */
    @Override
    public void warn(String warn) {

        log(messages[7], warn);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#warn(java.lang.String, java.lang.Throwable)
     */
    @Override
    public void warn(String warn, Throwable t) {

        logWithStack(messages[14], warn, t);
    }

    /**
     * 
     * @param level
     * @param msg
     * */
    private void log(String level, String msg) {

        out.println(prefix() + "" + level + messages[5] + name + messages[4] + msg);

    }

    /** Thread name and current date put in front of every line. */
    private String prefix() {

        return "" + Thread.currentThread().getName() + messages[12] + (new Date());

    }

    /**
     * 
     * @param level
     * @param msg
     * @param t
     * */
    private void logWithStack(String level, String msg, Throwable t) {

        out.println(prefix() + "" + level + messages[9] + name + messages[8] + msg + messages[10] + t);
        t.printStackTrace(out);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#isDebugEnabled()
     */
    @Override
    public boolean isDebugEnabled() {

        return debugEnabled;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#isInfoEnabled()
     */
    @Override
    public boolean isInfoEnabled() {

        return infoEnabled;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenvetra.ee.util.logging.Logger2#isTraceEnabled()
     */
    @Override
    public boolean isTraceEnabled() {

        return traceEnabled;
    }

}
