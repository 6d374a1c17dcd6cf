package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

import java.sql.Connection;

/**
 * At the end of a connection's prepare method, remembers the SQL the returned statement was
 * prepared with, so that its executions report it, and records the connection's url if none is yet.
 */
public class PreparedStatementEntryInterceptor extends AbstractInterceptor {
    private static final int INTERCEPTOR_ID = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    private final TransactionContextFactory factory;

    public PreparedStatementEntryInterceptor(TransactionContextFactory factory) {
        this.factory = factory;
    }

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
        return null;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        if (thrown == null && returnValue != null) {
            StatementExecuteInterceptor.recordSql(returnValue, StatementExecuteInterceptor.firstString(paramValues));
            if (invokedObject instanceof Connection) {
                StatementExecuteInterceptor.recordUrl(factory, (Connection) invokedObject);
            }
        }
    }
}
