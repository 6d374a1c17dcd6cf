package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.bciengine.TrackedInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ErrorTrackingState;
import com.fenvetra.ee.util.reflect.ClassNameHelper;

/**
 * Base of the interceptors of logging calls: a logging call that logs an error (a message or a
 * throwable) becomes an error of the transaction the thread runs. A logging call made while
 * another one is being reported on the same thread (logging bridges, the logger's own formatting)
 * is not captured again, and neither are calls on loggers the error configuration ignores.
 */
public abstract class LoggerInterceptor extends TrackedInterceptor {
    private static final Object REPORTING = new Object();
    private static final Class<?>[] NO_TYPES = new Class<?>[0];
    private static final Object[] NO_ARGS = new Object[0];

    /** The error the logging call logs, or null when it logs none that is captured. */
    protected abstract ErrorEvent interceptLogCall(ErrorTrackingState config, String className, Object invokedObject,
            String methodName, String methodSignature, Object[] args, int strategyId);

    /** The name of the logger the call was made on. */
    protected abstract String getLoggerName2(Object invokedObject, Object[] args);

    @Override
    public boolean shouldCallOnMethodEnd() {
        return true;
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] args,
            int strategyId) {
        if (args == null) {
            return null;
        }
        ErrorTrackingState state = TransactionMonitor.getInstance().getErrorTrackingState();
        if (state == null) {
            return null;
        }
        ErrorReportState reportState = state.getErrorReportState();
        if (reportState.isReportPending() || reportState.isReportSent()) {
            return null;
        }
        reportState.setReportPending(true);
        try {
            if (!LoggerNameFilter.isIgnored(getLoggerName2(invokedObject, args))) {
                ErrorEvent event = interceptLogCall(state, className, invokedObject, methodName, null, args, strategyId);
                if (event != null) {
                    TransactionMonitor.getInstance().reportError(state, event);
                }
            }
        } catch (RuntimeException e) {
            reportState.setReportPending(false);
            throw e;
        }
        return REPORTING;
    }

    @Override
    public void onMethodEndTracked(Object methodState, Object invokedObject, String className, String methodName,
            Object[] args, Throwable thrown, Object returnValue, int strategyId) {
        if (methodState != REPORTING) {
            return;
        }
        ErrorTrackingState state = TransactionMonitor.getInstance().getErrorTrackingState();
        if (state != null) {
            state.getErrorReportState().setReportPending(false);
        }
    }

    /** The name of the logger object (its getName()), or its class name when it has none. */
    protected static String getLoggerName(Object logger) {
        if (logger == null) {
            return null;
        }
        try {
            Object name = logger.getClass().getMethod("getName", NO_TYPES).invoke(logger, NO_ARGS);
            return name == null ? null : name.toString();
        } catch (Exception e) {
            return ClassNameHelper.getClassName(logger.getClass());
        }
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }
}
