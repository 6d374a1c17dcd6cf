package com.fenvetra.classpath.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.fenvetra.ee.util.logging.Logger2;

/**
 * Utilities for printing, reading and trimming Throwable stack traces, using reflection on Throwable
 * where it is available.
 */
public class StackTraces
{
    /** Encoded text table, decoded once when the class loads */
    private static final String[] TEXT;

    static
    {
        TEXT = new String[] {
            reveal(""),
            reveal(""),
            reveal(""),
            reveal(""),
            reveal(""),
            reveal(""),
            reveal(""),
            reveal("")
        };
    }

    private static String reveal(final String encoded)
    {
        final char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            final int mask;
            switch (index % 5) {
                case 0:
                    mask = 119;
                    break;
                case 1:
                    mask = 65;
                    break;
                case 2:
                    mask = 44;
                    break;
                case 3:
                    mask = 123;
                    break;
                default:
                    mask = 114;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        return new String(chars).intern();
    }

    /** Placeholder */
    private static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];

    /** Throwable method returning the stack trace array, set to null if invoking it fails */
    private static Method traceArrayMethod;
    /** Throwable method taking an int argument */
    private static Method intArgMethod;
    /** Throwable method taking no arguments */
    private static Method noArgMethod;
    /** Throwable field holding a stack trace array */
    private static Field traceField;

    /** Set once the reflective lookup has been attempted */
    private static volatile boolean reflectionReady;

    private StackTraces()
    {
        super();
    }

    /**
     * Look up the reflective members if that was not attempted before.
     *
     * @param logger optional logger to report an error
     * @return true if the members were set up by this call, false otherwise
     */
    private static boolean initReflection(final Logger2 logger)
    {
        if (!reflectionReady) {
            reflectionReady = true;
            try {
                traceArrayMethod = Throwable.class.getDeclaredMethod(TEXT[4]);
                traceArrayMethod.setAccessible(true);
                intArgMethod = Throwable.class.getDeclaredMethod(TEXT[6], int.class);
                intArgMethod.setAccessible(true);
                noArgMethod = Throwable.class.getDeclaredMethod(TEXT[3]);
                noArgMethod.setAccessible(true);

                traceField = Throwable.class.getDeclaredField(TEXT[5]);
                traceField.setAccessible(true);
                return true;
            } catch (final Throwable thrown) {
                // unexpected
                if (logger != null) {
                    final String errorMessage = String.format(TEXT[7], thrown);
                    if (logger.isDebugEnabled()) {
                        logger.debug(errorMessage, thrown);
                    } else {
                        logger.warn(errorMessage);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Print the stack trace for the given Throwable on standard out.
     *
     * @param throwable Throwable to print its stack trace.
     */
    public static void printStackTrace(Throwable throwable)
    {
        throwable.printStackTrace(System.out);
    }

    /**
     * Print the stack trace for the given Throwable on the provided Print Writer.
     *
     * @param throwable Throwable to print its stack trace.
     * @param writer print writer to print the stack trace on.
     */
    public static void printStackTrace(Throwable throwable, PrintWriter writer)
    {
        throwable.printStackTrace(writer);
    }


    /**
     * Print the stack trace into the provided StringBuilder.
     *
     * @param throwable Throwable to print its stack trace.
     * @param builder StringBuilder to hold the stack trace.
     */
    public static void appendStackTrace(Throwable throwable, StringBuilder builder)
    {
        StringWriter stringWriter = new StringWriter();
        PrintWriter writer = new PrintWriter(stringWriter);
        printStackTrace(throwable, writer);
        writer.flush();
        builder.append(stringWriter);
    }

    /**
     * Format the stack trace of the given Throwable as text.
     *
     * @param throwable Throwable to format its stack trace.
     * @return String the stack trace, as printStackTrace writes it
     */
    public static String format(Throwable throwable)
    {
        StringBuilder builder = new StringBuilder();
        appendStackTrace(throwable, builder);
        return builder.toString();
    }

    /**
     * Get the message of the Throwable, falling back to its class name if getMessage fails.
     *
     * @param throwable Throwable to get the message.
     * @return String message of the throwable
     */
    public static String messageOf(Throwable throwable)
    {
        try {
            return throwable.getMessage();
        } catch (Throwable ignored) {
            return throwable != null ? throwable.getClass().getName() : "";
        }
    }

    /**
     * Get the stack trace for the given Throwable
     *
     * @param throwable Throwable
     * @return array of StackTraceElement
     */
    public static StackTraceElement[] stackTraceOf(Throwable throwable)
    {
        return limitedStackTrace(throwable, (Logger2) null);
    }

    /**
     * Get the full stack trace for the given Throwable.
     *
     * @param throwable Throwable.
     * @param safeLogger optional Logger to report when the reflective lookup fails
     * @return array of StackTraceElement
     */
    public static StackTraceElement[] limitedStackTrace(Throwable throwable, Logger2 safeLogger)
    {
        return limitedStackTrace(throwable, Integer.MAX_VALUE, safeLogger);
    }

    /**
     * Get the stack trace for the given Throwable, trimmed to the given number of elements.
     *
     * @param throwable Throwable.
     * @param limit the number of stack trace elements to return
     * @return array of StackTraceElements
     */
    public static StackTraceElement[] limitedStackTrace(final Throwable throwable, final int limit)
    {
        return limitedStackTrace(throwable, limit, null);
    }

    /**
     * Get the stack trace for the given Throwable, trimmed to the given number of elements. Reflection is
     * used when available, otherwise getStackTrace.
     *
     * @param throwable Throwable.
     * @param limit the number of stack trace elements to return
     * @param safeLogger optional Logger to report when the reflective lookup fails
     * @return array of StackTraceElements
     */
    public static StackTraceElement[] limitedStackTrace(final Throwable throwable, final int limit, final Logger2 safeLogger)
    {
        if (!reflectionReady) {
            initReflection(safeLogger);
        }

        if (traceArrayMethod != null && noArgMethod != null && intArgMethod != null && traceField != null) {
            try {
                final StackTraceElement[] resultTrace = (StackTraceElement[]) traceField.get(throwable);
                if (resultTrace != null && resultTrace.length > 0) {
                    // we gotta truncate it ourselves
                    return truncateTrace(resultTrace, limit);
                }

                // pull out the stack elements ourselves
                final Object result = traceArrayMethod.invoke(throwable);
                return truncateTrace((StackTraceElement[])result, limit);
            } catch (final Throwable thrown) {
                // unexpected
                if (safeLogger != null) {
                    safeLogger.error(String.format(TEXT[2], thrown), thrown);
                }
                traceArrayMethod = null;
                return truncateTrace(throwable.getStackTrace(), limit);
            }
        } else {
            return truncateTrace(throwable.getStackTrace(), limit);
        }
    }

    /**
     * Shorten the stack trace elements to at most limit, adding a line that records the limit.
     *
     * @param stackTrace array of StackTraceElements to truncate
     * @param limit number of elements to limit the result to
     * @return array of at most limit + 1 elements in length
     */
    private static StackTraceElement[] truncateTrace(final StackTraceElement[] stackTrace, final int limit)
    {
        if (stackTrace == null) {
            // be safe
            return EMPTY_TRACE;
        }

        if (stackTrace.length <= limit) {
            // no trimming necessary
            return stackTrace;
        } else {
            // allocate only one extra StackTraceElement :)
            final StackTraceElement[] newTrace = new StackTraceElement[limit + 1];
            // set the elements into the "new" trace
            System.arraycopy(stackTrace, 0, newTrace, 0, limit);
            // record the trimmed line
            newTrace[limit] = new StackTraceElement(TEXT[1] + limit + TEXT[0], "", "", 0);
            return newTrace;
        }
    }
}
