package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.host.JDBCProvider;

import java.sql.Connection;

/**
 * Finds the driver's own connection behind a pooled or wrapped one (through the JDBC wrapper interface), so
 * that its url and vendor can be read.
 */
public final class HistoricalStatistics {
    private static final HistoricalStatistics INSTANCE = new HistoricalStatistics();

    private HistoricalStatistics() {
    }

    public static HistoricalStatistics getInstance() {
        return INSTANCE;
    }

    /** The driver connection the given one wraps, or the given one if it wraps none that is known. */
    public Connection resolveConnection(Connection connection) {
        if (connection == null) {
            return null;
        }
        ClassLoader loader = connection.getClass().getClassLoader();
        for (JDBCProvider provider : JDBCProvider.values()) {
            for (String className : provider.getConnectionClassName()) {
                try {
                    Class<?> type = Class.forName(className, false, loader);
                    if (type.isInstance(connection)) {
                        return connection;
                    }
                    if (connection.isWrapperFor(type)) {
                        Object unwrapped = connection.unwrap(type);
                        if (unwrapped instanceof Connection) {
                            return (Connection) unwrapped;
                        }
                    }
                } catch (Throwable t) {
                    // driver not present or connection not a wrapper of it
                }
            }
        }
        return connection;
    }
}
