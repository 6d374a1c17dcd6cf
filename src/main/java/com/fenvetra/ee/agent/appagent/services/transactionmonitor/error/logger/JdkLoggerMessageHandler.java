package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.LoggingConfigurator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ErrorTrackingState;

import java.util.logging.LogRecord;

/**
 * Turns the message of a java.util.logging record into a logger message error, labelled with the
 * record's level; none while the error configuration does not capture logger error messages.
 */
public class JdkLoggerMessageHandler extends ErrorLogger {

    @Override
    protected String formatMessage(Object invokedObject, String className, String methodName, Object[] args,
            int strategyId) {
        if (args != null && args.length > 0 && args[0] instanceof LogRecord) {
            LogRecord record = (LogRecord) args[0];
            return record.getLevel() == null ? null : record.getLevel().getName();
        }
        return null;
    }

    @Override
    public ErrorEvent createFromMessage(ErrorTrackingState config, String message, String className,
            Object invokedObject, String methodName, String methodSignature, Object[] args, int strategyId) {
        if (LoggingConfigurator.ignoreLoggerErrors) {
            return null;
        }
        return super.createFromMessage(config, message, className, invokedObject, methodName, methodSignature,
                args, strategyId);
    }
}
