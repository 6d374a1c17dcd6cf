package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

/**
 * At the start of a query class's prepare method, keeps the SQL it is given for the current
 * thread; {@link PrepareExitInterceptor} hands it to the statement the method returns.
 */
public class PrepareEntryInterceptor extends AbstractInterceptor {
    private static final int INTERCEPTOR_ID = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    private static final ThreadLocal<String> pendingSql = new ThreadLocal<String>();

    /** The SQL of the prepare running on the current thread, or null; it is handed out once. */
    static String takePendingSql() {
        String sql = pendingSql.get();
        pendingSql.remove();
        return sql;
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
        String sql = StatementExecuteInterceptor.firstString(paramValues);
        if (sql != null) {
            pendingSql.set(sql);
        }
        return null;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        if (thrown != null) {
            pendingSql.remove();
        }
    }
}
