package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.DataGathererConfigs;

import javax.inject.Inject;

/**
 * JDBC interceptor the kernel builds once (JdbcInterceptorFactory); it shares the call tracker that
 * the kernel's getJdbcCallTracker returns.
 */
public class JdbcInterceptor {

    private final JdbcCallTracker callTracker;

    private final DataGathererConfigs configLoader;

    @Inject
    public JdbcInterceptor(JdbcCallTracker callTracker, DataGathererConfigs configLoader) {
        this.callTracker = callTracker;
        this.configLoader = configLoader;
    }
}
