/*
 * Records the url of a connection right after its connect method returns without throwing. The url
 * comes from the method's first string argument when the monitor is present, or else from
 * StatementExecuteInterceptor.recordUrl.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

import java.sql.Connection;

/**
 * At the end of the connect method of a connection class, records the connection's url: the url
 * string the method was given, or else the one the connection's metadata gives.
 */
public class ConnectInterceptor extends AbstractInterceptor {
    /**
     * Allocated once, when the class initializes; every instance reports the same id.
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

    /**
     * Nothing is needed before the call, so no state is passed to the end hook.
     */
    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] paramValues, int probeId) {
        return null;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        // A failed connect has no usable connection to record.
        if (thrown != null) {
            return;
        }
        // Prefer a Connection the method returned; otherwise treat the object the method ran on as
        // the connection, so a connect method returning void still counts.
        Object connected = returnValue instanceof Connection ? returnValue : invokedObject;
        if (!(connected instanceof Connection)) {
            return;
        }
        TransactionContextFactory monitor = StatementExecuteInterceptor.getKernelMonitor();
        String url = StatementExecuteInterceptor.firstString(paramValues);
        // Only a known monitor and a url taken from the arguments use the direct path; any other
        // combination falls back to recordUrl.
        if (monitor != null && url != null) {
            monitor.setConnectionUrl((Connection) connected, url);
        } else {
            StatementExecuteInterceptor.recordUrl(monitor, (Connection) connected);
        }
    }
}
