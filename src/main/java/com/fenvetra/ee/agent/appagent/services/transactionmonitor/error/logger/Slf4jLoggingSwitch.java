package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ErrorTrackingState;

/**
 * Captures the throwables logged through slf4j: Logger.error([Marker,] String msg, ... Throwable t), and LocationAwareLogger.log(..., int level, ..., Throwable t) at ERROR level (the logging bridges).
 * The throwable handed to the call becomes an error with the logged message as its reason. Off while
 * the error configuration disables capture from this logging framework.
 */
public class Slf4jLoggingSwitch extends LoggerInterceptor {
    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();
    private static volatile boolean disabled = false;

    @Override
    protected ErrorEvent interceptLogCall(ErrorTrackingState config, String className, Object invokedObject,
            String methodName, String methodSignature, Object[] args, int strategyId) {
        if (disabled) {
            return null;
        }
        LogCallArgs call = args != null && args.length == 6 && args[2] instanceof Integer
                ? LogCallArgs.slf4jLocationAware(args) : LogCallArgs.slf4jError(args);
        if (call == null || call.thrown == null || !call.errorLevel) {
            return null;
        }
        return ThrowableErrorFactory.createFromThrowable(config, className, call.thrown, call.message);
    }

    @Override
    protected String getLoggerName2(Object invokedObject, Object[] args) {
        return getLoggerName(invokedObject);
    }

    public int getInterceptorId() {
        return interceptorId;
    }

    public static void setDisabled(boolean disabled) {
        Slf4jLoggingSwitch.disabled = disabled;
    }
}
