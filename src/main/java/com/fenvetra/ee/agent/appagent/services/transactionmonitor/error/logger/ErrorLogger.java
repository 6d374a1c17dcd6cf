package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ErrorTrackingState;
import com.fenvetra.ee.util.string.StringUtil;

/**
 * Turns a logged error message into a logger message error: its source is the logging class, its
 * target the category (level) the message was logged at, as the subclass reads it from the call.
 */
public abstract class ErrorLogger {

    /** The category (level) of the logged message, from the logging call; null when it has none. */
    protected abstract String formatMessage(Object invokedObject, String className, String methodName,
            Object[] args, int strategyId);

    /** The error event of the logged message, or null for an empty message; an ignored message's error is not reported. */
    public ErrorEvent createFromMessage(ErrorTrackingState config, String message, String className,
            Object invokedObject, String methodName, String methodSignature, Object[] args, int strategyId) {
        if (StringUtil.isEmpty(message)) {
            return null;
        }
        String category = formatMessage(invokedObject, className, methodName, args, strategyId);
        LoggerMessageError error = new LoggerMessageError(message, className, category, strategyId);
        // a message the error configuration's ignored logger message patterns match is not reported,
        // as ErrorHandling does with an ignored exception
        if (ErrorHandling.matchesStringRule(message)) {
            error.setReported(false);
        }
        return new ErrorEvent(error);
    }

    /** Logs the message as an error: its event is recorded on the thread's transaction, or reported. */
    public void log(ErrorTrackingState config, String message, String className, Object invokedObject,
            String methodName, String methodSignature, Object[] args, int strategyId) {
        ErrorEvent event = createFromMessage(config, message, className, invokedObject, methodName,
                methodSignature, args, strategyId);
        if (event != null) {
            TransactionMonitor.getInstance().reportError(config, event);
        }
    }
}
