package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;

import java.util.Locale;

/**
 * Captures the messages logged through log4j Category.error/fatal(Object message).
 * The error message of a call without a throwable becomes a logger message error (a call with one is
 * captured as that throwable). Off while the error configuration disables capture from this logging
 * framework or does not capture logger error messages.
 */
public class Log4jErrorCaptureSwitch extends MessageLoggerInterceptor {
    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();
    private static volatile boolean disabled = false;

    @Override
    protected String extractMessage(Object invokedObject, String className, Object[] args, int strategyId) {
        if (disabled) {
            return null;
        }
        LogCallArgs call = LogCallArgs.log4jError(args);
        if (call == null || call.thrown != null || !call.errorLevel) {
            return null;
        }
        return call.message;
    }

    @Override
    protected String getLoggerCategory(Object invokedObject, String className, String methodName, Object[] args,
            int strategyId) {
        return methodName == null ? null : methodName.toUpperCase(Locale.ROOT);
    }

    @Override
    protected String getLoggerName2(Object invokedObject, Object[] args) {
        return getLoggerName(invokedObject);
    }

    public int getInterceptorId() {
        return interceptorId;
    }

    public static void setDisabled(boolean disabled) {
        Log4jErrorCaptureSwitch.disabled = disabled;
    }
}
