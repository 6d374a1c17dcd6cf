package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ErrorTrackingState;
import com.fenvetra.ee.util.string.StringUtil;

/**
 * Base of the interceptors of logging calls that log an error message (no throwable): the message
 * becomes a logger message error, labelled with the logger category (level) it was logged at.
 */
public abstract class MessageLoggerInterceptor extends LoggerInterceptor {

    private final ErrorLogger messageHandler = new ErrorLogger() {
        @Override
        protected String formatMessage(Object invokedObject, String className, String methodName, Object[] args,
                int strategyId) {
            return getLoggerCategory(invokedObject, className, methodName, args, strategyId);
        }
    };

    /** The error message the call logs, or null when it logs none that is captured. */
    protected abstract String extractMessage(Object invokedObject, String className, Object[] args, int strategyId);

    /** The category (level) the message is logged at. */
    protected abstract String getLoggerCategory(Object invokedObject, String className, String methodName,
            Object[] args, int strategyId);

    @Override
    protected ErrorEvent interceptLogCall(ErrorTrackingState config, String className, Object invokedObject,
            String methodName, String methodSignature, Object[] args, int strategyId) {
        String message = extractMessage(invokedObject, className, args, strategyId);
        if (StringUtil.isEmpty(message)) {
            return null;
        }
        return messageHandler.createFromMessage(config, message, className, invokedObject, methodName,
                methodSignature, args, strategyId);
    }
}
