package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;

/**
 * Captures the messages logged through log4j Category.log([String callerFQCN,] Priority level, Object message) at ERROR level or above.
 * The error message of a call without a throwable becomes a logger message error (a call with one is
 * captured as that throwable). Off while the error configuration disables capture from this logging
 * framework or does not capture logger error messages.
 */
public class SecondaryLog4jErrorCaptureSwitch extends MessageLoggerInterceptor {
    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();
    private static volatile boolean disabled = false;

    @Override
    protected String extractMessage(Object invokedObject, String className, Object[] args, int strategyId) {
        if (disabled) {
            return null;
        }
        LogCallArgs call = LogCallArgs.log4jLog(args);
        if (call == null || call.thrown != null || !call.errorLevel) {
            return null;
        }
        return call.message;
    }

    @Override
    protected String getLoggerCategory(Object invokedObject, String className, String methodName, Object[] args,
            int strategyId) {
        return args == null || args.length < 2 ? null : String.valueOf(args[args[0] instanceof String && args.length > 2 ? 1 : 0]);
    }

    @Override
    protected String getLoggerName2(Object invokedObject, Object[] args) {
        return getLoggerName(invokedObject);
    }

    public int getInterceptorId() {
        return interceptorId;
    }

    public static void setDisabled(boolean disabled) {
        SecondaryLog4jErrorCaptureSwitch.disabled = disabled;
    }
}
