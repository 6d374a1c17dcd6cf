package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;

/**
 * Times the execution of a prepared statement as a database exit call; its SQL is the one the
 * statement was prepared with ({@link PreparedStatementEntryInterceptor}).
 */
public class PreparedStatementExitInterceptor extends StatementExecuteInterceptor {
    private static final int INTERCEPTOR_ID = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    public PreparedStatementExitInterceptor(TransactionContextFactory factory) {
        super(factory);
    }

    @Override
    public int getInterceptorId() {
        return INTERCEPTOR_ID;
    }
}
