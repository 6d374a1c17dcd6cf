package com.fenvetra.ee.util.sql;

/**
 * Database kinds recognized in a JDBC connection URL.
 */
public enum JDBCURLTokenizer$DBType {
    ORACLE,
    SYBASE,
    SQLSERVER,
    MYSQL,
    POSTGRES,
    DB2,
    ODBC_BRIDGE,
    OTHER
}
