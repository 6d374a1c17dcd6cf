/*
 * Declares how JDBC monitoring asks a given Connection for its URL, tags, instance name, and a
 * schema-and-catalog pair.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import java.sql.Connection;

public interface ConnectionInfoProvider
{
    public abstract String getConnectionUrl(Connection connection);

    public abstract String[] getConnectionTags(Connection connection);

    public abstract String getInstanceName(Connection connection);

    public abstract String[] getSchemaAndCatalog(Connection connection);
}
