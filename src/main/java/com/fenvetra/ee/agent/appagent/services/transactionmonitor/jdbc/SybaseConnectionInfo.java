package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Reads the server name, user (schema) and database (catalog) of a Sybase connection by asking the server,
 * since a Sybase url names none of them reliably.
 */
public class SybaseConnectionInfo implements ConnectionInfoProvider {
    private static final SybaseConnectionInfo INSTANCE = new SybaseConnectionInfo();

    protected SybaseConnectionInfo() {
    }

    public static SybaseConnectionInfo getInstance() {
        return INSTANCE;
    }

    @Override
    public String getConnectionUrl(Connection connection) {
        try {
            return connection.getMetaData().getURL();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String[] getConnectionTags(Connection connection) {
        String[] schemaAndCatalog = getSchemaAndCatalog(connection);
        return new String[]{getInstanceName(connection), schemaAndCatalog[0], schemaAndCatalog[1]};
    }

    @Override
    public String getInstanceName(Connection connection) {
        String[] row = query(connection, "select @@servername", 1);
        return row[0];
    }

    /** The user name as schema and the current database as catalog, in that order. */
    @Override
    public String[] getSchemaAndCatalog(Connection connection) {
        return query(connection, "select user_name(), db_name()", 2);
    }

    private static String[] query(Connection connection, String sql, int columns) {
        String[] row = new String[columns];
        if (connection == null) {
            return row;
        }
        try {
            Statement statement = connection.createStatement();
            try {
                ResultSet resultSet = statement.executeQuery(sql);
                try {
                    if (resultSet.next()) {
                        for (int i = 0; i < columns; i++) {
                            row[i] = resultSet.getString(i + 1);
                        }
                    }
                } finally {
                    resultSet.close();
                }
            } finally {
                statement.close();
            }
        } catch (Exception e) {
            // the names stay unknown
        }
        return row;
    }
}
