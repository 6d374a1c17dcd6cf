package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import java.sql.Connection;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The kernel's JDBC monitor: remembers the url and id of each connection for as long as the application
 * holds the connection, so that each statement on it resolves its database backend once.
 */
@Singleton
public class JdbcMonitor implements TransactionContextFactory {
    private final Map<Connection, String> urls = Collections.synchronizedMap(new WeakHashMap<Connection, String>());
    private final Map<Connection, String> ids = Collections.synchronizedMap(new WeakHashMap<Connection, String>());
    private volatile boolean active;

    @Inject
    public JdbcMonitor() {
    }

    @Override
    public String getConnectionUrl(Connection connection) {
        return connection == null ? null : urls.get(connection);
    }

    @Override
    public void setConnectionUrl(Connection connection, String url) {
        if (connection != null) {
            urls.put(connection, url);
        }
    }

    @Override
    public boolean hasConnectionId(Connection connection) {
        return connection != null && ids.containsKey(connection);
    }

    @Override
    public String getConnectionId(Connection connection) {
        return connection == null ? null : ids.get(connection);
    }

    @Override
    public void setConnectionId(Connection connection, String connectionId) {
        if (connection != null) {
            ids.put(connection, connectionId);
        }
    }

    @Override
    public TransactionContext createContext(boolean started) {
        return new TransactionContext(started);
    }

    @Override
    public void activate() {
        this.active = true;
    }

    public boolean isActive() {
        return active;
    }
}
