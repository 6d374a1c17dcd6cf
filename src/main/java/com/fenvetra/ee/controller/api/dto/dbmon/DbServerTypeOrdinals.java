/*
 * Maps DBServerType ordinals to fixed numbers one to four for ORACLE, MSSQL, SQLAZURE and DB2,
 * leaving zero for any other constant. The table is sized from values(), so every ordinal is a
 * valid index. Each assignment is guarded so that a missing constant is skipped at class loading
 * instead of failing.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

class DbServerTypeOrdinals {
    static final int[] ordinalMap = new int[DBServerType.values().length];

    static {
        try {
            ordinalMap[DBServerType.ORACLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[DBServerType.MSSQL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[DBServerType.SQLAZURE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[DBServerType.DB2.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
