/*
 * Times a connection's transaction methods as database exit calls of the current thread. The begin
 * hook enters the shared JDBC call guard and starts a call named by the method against the url
 * recorded for the connection. The end hook reports either the thrown error or the finished call,
 * then finishes the call and leaves the guard. The state the begin hook returns tells the end hook
 * whether the call was tracked at all.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

import java.sql.Connection;

/**
 * Times the transaction methods of a connection (commit, rollback) as database exit calls of the
 * current thread, named by the method, against the url recorded for the connection.
 */
public class TransactionWrapperInterceptor extends AbstractInterceptor {
    private static final int INTERCEPTOR_ID = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    @Override
    public int getInterceptorId() {
        return INTERCEPTOR_ID;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] paramValues, int probeId) {
        TransactionContextFactory monitor = StatementExecuteInterceptor.getKernelMonitor();
        // No object, or a call already being tracked on this thread, means no tracking. Returning
        // null then makes the end hook skip everything, including exitCall, so enter and exit stay
        // paired.
        if (invokedObject == null || !StatementExecuteInterceptor.enterCall(monitor)) {
            return null;
        }
        String backend = monitor != null && invokedObject instanceof Connection ? monitor.getConnectionUrl((Connection) invokedObject) : null;
        JdbcCallTracker.startCall(invokedObject, methodName, backend);
        JdbcCallTracker.endCall(invokedObject);
        // Any non-null state marks the call as tracked for the end hook.
        return invokedObject;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        if (state == null) {
            return;
        }
        try {
            if (thrown != null) {
                JdbcCallTracker.reportError(invokedObject, className, methodName, thrown);
            } else {
                JdbcCallTracker.endCallAndReport(invokedObject, className, methodName);
            }
            JdbcCallTracker.finishCall(invokedObject, true);
        } finally {
            StatementExecuteInterceptor.exitCall();
        }
    }
}
