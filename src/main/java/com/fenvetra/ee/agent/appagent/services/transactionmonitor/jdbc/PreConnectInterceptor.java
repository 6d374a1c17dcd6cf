/*
 * After a driver's connect succeeds, records on the kernel's JDBC monitor the url it was given for
 * the Connection it returned.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

import java.sql.Connection;

/**
 * At the end of a driver's connect method, records the url it was given for the connection it
 * returns.
 */
public class PreConnectInterceptor extends AbstractInterceptor {
    /**
     * Allocated once, when the class loads, so every instance reports the same id.
     */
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
        // Nothing is carried to the end; the url is read from the arguments there.
        return null;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        // Looked up on each call rather than held, so a connect that runs before the kernel does
        // finds null and records nothing.
        TransactionContextFactory monitor = StatementExecuteInterceptor.getKernelMonitor();
        String url = StatementExecuteInterceptor.firstString(paramValues);
        // Skipped when connect threw, returned something other than a Connection (for example
        // null), or had no String first argument.
        if (thrown == null && returnValue instanceof Connection && monitor != null && url != null) {
            monitor.setConnectionUrl((Connection) returnValue, url);
        }
    }
}
