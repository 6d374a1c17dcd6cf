package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import java.sql.Connection;

/**
 * Keeps what the JDBC monitoring learned about each open connection (its url and database-side id) and
 * creates the per-thread JDBC context.
 */
public interface TransactionContextFactory {

    /** The url recorded for the connection, or null if none was recorded yet. */
    String getConnectionUrl(Connection connection);

    void setConnectionUrl(Connection connection, String url);

    boolean hasConnectionId(Connection connection);

    String getConnectionId(Connection connection);

    void setConnectionId(Connection connection, String connectionId);

    TransactionContext createContext(boolean started);

    /** Turns the JDBC monitoring on once its configuration enables it. */
    void activate();
}
