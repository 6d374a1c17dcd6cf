package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.util.org.apache.log4j.Logger;

import java.sql.Connection;

/**
 * Names the backend of a connection whose driver reports no url, from the connection's own schema and
 * catalog.
 */
public final class ConnectionNameResolver {

    private ConnectionNameResolver() {
    }

    /** True if the connection is open and its driver reports no url, so the backend is named from schema and catalog. */
    public static boolean isApplicable(Logger logger, Connection connection) {
        if (connection == null) {
            return false;
        }
        try {
            return connection.getMetaData() != null && connection.getMetaData().getURL() == null;
        } catch (Throwable t) {
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug("", t);
            }
            return false;
        }
    }

    public static String resolveCatalogName(Logger logger, Connection connection) {
        try {
            return connection.getCatalog();
        } catch (Throwable t) {
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug("", t);
            }
            return null;
        }
    }

    public static String resolveSchemaName(Logger logger, Connection connection) {
        try {
            return connection.getSchema();
        } catch (Throwable t) {
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug("", t);
            }
            return null;
        }
    }
}
