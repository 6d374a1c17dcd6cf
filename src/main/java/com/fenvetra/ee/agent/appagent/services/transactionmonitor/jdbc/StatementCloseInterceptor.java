package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;

/**
 * When a statement is closed, forgets the SQL it was prepared with and drops a call still open
 * on it, unreported.
 */
public class StatementCloseInterceptor extends AMethodInterceptor {

    @Override
    public void onMethodBegin(MethodExecutionEnvironment env) {
    }

    @Override
    public void onMethodEnd(MethodExecutionEnvironment env) {
        Object statement = env.getInvokedObject();
        StatementExecuteInterceptor.forgetSql(statement);
        JdbcCallTracker.finishCall(statement, false);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public String getDescription() {
        return getName();
    }
}
