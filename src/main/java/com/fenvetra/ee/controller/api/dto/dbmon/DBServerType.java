/*
 * Four database server kinds, in a fixed declaration order.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

public enum DBServerType {
    ORACLE, MSSQL, DB2, SQLAZURE
}
