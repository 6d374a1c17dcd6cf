package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.host;

/**
 * The JDBC drivers the agent tells apart: each with the vendor name its database backends get and the
 * driver's own connection classes, through which the connection url of a pooled or wrapped connection is read.
 */
public enum JDBCProvider {
    ORACLE("Oracle", "oracle.jdbc.OracleConnection", "oracle.jdbc.driver.OracleConnection"),
    MYSQL("MySQL", "com.mysql.jdbc.Connection", "com.mysql.cj.jdbc.JdbcConnection"),
    DB2("DB2", "com.ibm.db2.jcc.DB2Connection"),
    DERBY("Derby"),
    SQL_SERVER("Microsoft SQL Server", "com.microsoft.sqlserver.jdbc.SQLServerConnection"),
    SYBASE("Sybase"),
    POINTBASE("PointBase"),
    POSTGRES("PostgreSQL", "org.postgresql.jdbc.PgConnection", "org.postgresql.jdbc4.Jdbc4Connection"),
    JNET_SQL_SERVER("Microsoft SQL Server", "com.jnetdirect.jsql.JSQLConnection"),
    JTDS_SQL_SERVER("Microsoft SQL Server", "net.sourceforge.jtds.jdbc.JtdsConnection", "net.sourceforge.jtds.jdbc.ConnectionJDBC2"),
    ADVANTAGE("Advantage"),
    INFORMIX("Informix"),
    OTHER("Other");

    private final String vendor;
    private final String[] connectionClassNames;

    JDBCProvider(String vendor, String... connectionClassNames) {
        this.vendor = vendor;
        this.connectionClassNames = connectionClassNames;
    }

    /** The database vendor name shown for backends of this driver. */
    public String getVendor() {
        return vendor;
    }

    /** The driver's connection classes (or interfaces) that can report the connection url. */
    public String[] getConnectionClassName() {
        return connectionClassNames.clone();
    }
}
