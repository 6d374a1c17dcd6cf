package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.DataGathererConfigs;

import javax.inject.Inject;

/**
 * JDBC interceptor the kernel builds once (JdbcInterceptorFactory); it shares the call tracker that
 * the kernel's getJdbcCallTracker returns.
 */
public class JdbcInterceptor extends AbstractInterceptor {
    private static final int INTERCEPTOR_ID = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    private final JdbcCallTracker callTracker;

    private final DataGathererConfigs configLoader;

    @Inject
    public JdbcInterceptor(JdbcCallTracker callTracker, DataGathererConfigs configLoader) {
        this.callTracker = callTracker;
        this.configLoader = configLoader;
    }

    @Override
    public int getInterceptorId() {
        return INTERCEPTOR_ID;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    /**
     * A result set's next(): the call the result set was started under (an executed query, see
     * JdbcCallTracker.startSnapshotCall) times the iteration from here.
     */
    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] paramValues, int probeId) {
        JdbcCallTracker.endCall(invokedObject);
        return invokedObject;
    }

    /** Adds the row read and its time to the call; once the result set is exhausted the call is finished and reported. */
    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        if (thrown != null) {
            JdbcCallTracker.reportError(invokedObject, className, methodName, thrown);
            JdbcCallTracker.finishCall(invokedObject, true);
        } else if (Boolean.FALSE.equals(returnValue)) {
            JdbcCallTracker.finishCall(invokedObject, true);
        } else {
            JdbcCallTracker.endCallAndReport(invokedObject, className, methodName);
        }
    }
}
