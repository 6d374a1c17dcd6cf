package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

/**
 * A SQL statement of a database exit call, with the database it ran against (null when not known)
 * and the number of values bound to it.
 */
public class SqlStatementInfo {
    private final String sql;
    private final String database;
    private final int bindCount;

    public SqlStatementInfo(String sql, String database, int bindCount) {
        this.sql = sql;
        this.database = database;
        this.bindCount = bindCount;
    }

    public String getSql() {
        return sql;
    }
}
