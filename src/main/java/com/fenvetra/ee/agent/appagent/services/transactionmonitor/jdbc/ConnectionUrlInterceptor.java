/*
 * Records a url for each connection a data source hands out. It uses the url UrlCaptureInterceptor
 * kept for that data source when the monitor is present, or else
 * StatementExecuteInterceptor.recordUrl.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

import java.sql.Connection;

/**
 * At the end of a data source's connection getter, records for the returned connection the url
 * the data source was given ({@link UrlCaptureInterceptor}), or else the one its metadata gives.
 */
public class ConnectionUrlInterceptor extends AbstractInterceptor {
    /**
     * Allocated once per class load; every instance reports this id.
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
        // The url is read only after the getter returns, so no begin state is kept.
        return null;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        // Skip getters that threw or returned something other than a Connection.
        if (thrown != null || !(returnValue instanceof Connection)) {
            return;
        }
        TransactionContextFactory monitor = StatementExecuteInterceptor.getKernelMonitor();
        Connection connection = (Connection) returnValue;
        // Looks up the url stored for this data source object, the one whose getter ran.
        String url = UrlCaptureInterceptor.getUrl(invokedObject);
        // Both a monitor and a stored url are needed for the direct path; a data source with no
        // captured url falls back to recordUrl.
        if (monitor != null && url != null) {
            monitor.setConnectionUrl(connection, url);
        } else {
            StatementExecuteInterceptor.recordUrl(monitor, connection);
        }
    }
}
