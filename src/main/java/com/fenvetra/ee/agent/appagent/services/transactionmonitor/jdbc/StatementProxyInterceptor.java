package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * At the end of a wrapping connection's statement factory methods, gives the connection the
 * returned statement reports (the wrapped one) the url recorded for the wrapper, so that the
 * statement's calls are named by it; a prepared form also keeps its SQL for the statement.
 */
public class StatementProxyInterceptor extends AbstractInterceptor {
    private static final int INTERCEPTOR_ID = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    @Override
    public int getInterceptorId() {
        return INTERCEPTOR_ID;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    private final TransactionContextFactory factory;

    public StatementProxyInterceptor(TransactionContextFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] paramValues, int probeId) {
        return null;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        if (thrown != null || !(returnValue instanceof Statement)) {
            return;
        }
        StatementExecuteInterceptor.recordSql(returnValue, StatementExecuteInterceptor.firstString(paramValues));
        if (!(invokedObject instanceof Connection)) {
            return;
        }
        String url = factory.getConnectionUrl((Connection) invokedObject);
        try {
            Connection wrapped = ((Statement) returnValue).getConnection();
            if (url != null && wrapped != null && wrapped != invokedObject && factory.getConnectionUrl(wrapped) == null) {
                factory.setConnectionUrl(wrapped, url);
            }
        } catch (SQLException e) {
            // the statement can't tell its connection; its calls stay unnamed
        }
    }
}
