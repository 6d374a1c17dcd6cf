package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;

/**
 * Times the query methods of the configured query classes as database exit calls, as
 * {@link StatementExecuteInterceptor} does for statements.
 */
public class QueryExecuteInterceptor extends StatementExecuteInterceptor {
    private static final int INTERCEPTOR_ID = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    public QueryExecuteInterceptor(TransactionContextFactory factory) {
        super(factory);
    }

    @Override
    public int getInterceptorId() {
        return INTERCEPTOR_ID;
    }
}
