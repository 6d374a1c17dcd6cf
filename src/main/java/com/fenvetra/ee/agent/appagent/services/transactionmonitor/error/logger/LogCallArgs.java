package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/**
 * The message, throwable and level of an intercepted logging call, read from its arguments in the
 * order of the public logging APIs:
 * <ul>
 * <li>slf4j Logger.error([Marker,] String msg[, Object arg[, Object arg2]] | [, Object... args] | [, Throwable t]);
 *     a trailing throwable of the arguments is the logged throwable, as slf4j formats it;</li>
 * <li>slf4j LocationAwareLogger.log(Marker, String fqcn, int level, String msg, Object[] args, Throwable t);</li>
 * <li>log4j Category.error/fatal(Object message[, Throwable t]);</li>
 * <li>log4j Category.log([String fqcn,] Priority level, Object message[, Throwable t]).</li>
 * </ul>
 */
final class LogCallArgs {
    /** slf4j LocationAwareLogger.ERROR_INT. */
    static final int SLF4J_ERROR_LEVEL = 40;
    /** log4j Priority.ERROR_INT. */
    static final int LOG4J_ERROR_LEVEL = 40000;

    final String message;
    final Throwable thrown;
    final boolean errorLevel;

    private LogCallArgs(String message, Throwable thrown, boolean errorLevel) {
        this.message = message;
        this.thrown = thrown;
        this.errorLevel = errorLevel;
    }

    /** An slf4j Logger.error call, with or without a Marker before the message. */
    static LogCallArgs slf4jError(Object[] args) {
        if (args == null || args.length == 0) {
            return null;
        }
        int messageIndex = 0;
        if (!(args[0] instanceof String) && args.length > 1 && (args[1] instanceof String || args[1] == null)) {
            messageIndex = 1;
        }
        String format = (String) (args[messageIndex] instanceof String ? args[messageIndex] : null);
        int paramCount = args.length - messageIndex - 1;
        Object[] params;
        if (paramCount == 1 && args[messageIndex + 1] instanceof Object[]) {
            params = (Object[]) args[messageIndex + 1];
        } else {
            params = new Object[paramCount];
            System.arraycopy(args, messageIndex + 1, params, 0, paramCount);
        }
        FormattingTuple tuple = MessageFormatter.arrayFormat(format, params);
        return new LogCallArgs(tuple.getMessage(), tuple.getThrowable(), true);
    }

    /** An slf4j LocationAwareLogger.log call; null for another argument layout. */
    static LogCallArgs slf4jLocationAware(Object[] args) {
        if (args == null || args.length < 6 || !(args[2] instanceof Integer)) {
            return null;
        }
        String format = args[3] instanceof String ? (String) args[3] : null;
        Object[] params = args[4] instanceof Object[] ? (Object[]) args[4] : null;
        Throwable thrown = args[5] instanceof Throwable ? (Throwable) args[5] : null;
        String message = params == null ? format : MessageFormatter.arrayFormat(format, params).getMessage();
        return new LogCallArgs(message, thrown, ((Integer) args[2]).intValue() >= SLF4J_ERROR_LEVEL);
    }

    /** A log4j Category.error/fatal call. */
    static LogCallArgs log4jError(Object[] args) {
        if (args == null || args.length == 0) {
            return null;
        }
        Throwable thrown = args.length > 1 && args[1] instanceof Throwable ? (Throwable) args[1] : null;
        return new LogCallArgs(args[0] == null ? null : String.valueOf(args[0]), thrown, true);
    }

    /** A log4j Category.log call, with or without the caller's class name before the level. */
    static LogCallArgs log4jLog(Object[] args) {
        if (args == null || args.length < 2) {
            return null;
        }
        int levelIndex = args[0] instanceof String && args.length > 2 ? 1 : 0;
        Object level = args[levelIndex];
        Object message = args[levelIndex + 1];
        Throwable thrown = args.length > levelIndex + 2 && args[levelIndex + 2] instanceof Throwable
                ? (Throwable) args[levelIndex + 2] : null;
        return new LogCallArgs(message == null ? null : String.valueOf(message), thrown,
                log4jLevel(level) >= LOG4J_ERROR_LEVEL);
    }

    /** The int value of a log4j Priority (its toInt()), or 0 when it has none. */
    private static int log4jLevel(Object priority) {
        if (priority == null) {
            return 0;
        }
        try {
            Object value = priority.getClass().getMethod("toInt").invoke(priority);
            return value instanceof Integer ? ((Integer) value).intValue() : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
