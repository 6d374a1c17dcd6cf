package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

import java.sql.Connection;

/**
 * Runs the methods of an excluded connection library whose classes are also instrumented
 * untracked, as {@link ConnectionInitEntryInterceptor} does, and at their end records the url of a
 * connection they return.
 */
public class ConnectionInitExitInterceptor extends AbstractInterceptor {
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
        return StatementExecuteInterceptor.enterCall(StatementExecuteInterceptor.getKernelMonitor()) ? Boolean.TRUE : null;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        if (state != null) {
            StatementExecuteInterceptor.exitCall();
        }
        if (thrown == null && returnValue instanceof Connection) {
            StatementExecuteInterceptor.recordUrl(StatementExecuteInterceptor.getKernelMonitor(), (Connection) returnValue);
        }
    }
}
