/*
 * Six JDBC call properties, ordinals 0 to 5 in declaration order.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

public enum JDBCExitCallConstants {
    HOST, PORT, SCHEMA, URL, VENDOR, MAJOR_VERSION
}
