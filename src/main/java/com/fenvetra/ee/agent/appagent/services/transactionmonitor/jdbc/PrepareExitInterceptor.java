package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

/**
 * At the end of a query class's prepare method, gives the returned statement the SQL that
 * {@link PrepareEntryInterceptor} kept for the thread, so that its executions report it.
 */
public class PrepareExitInterceptor extends AbstractInterceptor {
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
        return null;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        String sql = PrepareEntryInterceptor.takePendingSql();
        if (thrown == null && returnValue != null) {
            StatementExecuteInterceptor.recordSql(returnValue, sql);
        }
    }
}
