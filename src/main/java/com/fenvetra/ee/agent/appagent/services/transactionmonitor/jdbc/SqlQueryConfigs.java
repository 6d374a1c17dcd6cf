/*
 * Indexes gatherer configs by exact SQL query text and merges repeated registrations for one query
 * into a single SqlQueryConfig. Each addConfig replaces the stored entry with a new object whose
 * array holds the earlier configs followed by the new ones.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SQLDataGathererConfig;

import java.util.HashMap;
import java.util.Map;

public class SqlQueryConfigs {
    /**
     * A HashMap, so lookups use String equality, null is an allowed key, and nothing here
     * synchronizes access.
     */
    private final Map<String, SqlQueryConfig> configsByQuery = new HashMap<String, SqlQueryConfig>();

    public void addConfig(SQLDataGathererConfig config) {
        String sqlQuery = config.getSqlQuery();
        SqlQueryConfig existing = this.configsByQuery.get(sqlQuery);
        // For example, adding [a] and then [b, c] for the same query leaves one entry whose array
        // is [a, b, c].
        SqlQueryConfig merged = mergeConfig(sqlQuery, existing, config);
        this.configsByQuery.put(sqlQuery, merged);
    }

    private SqlQueryConfig mergeConfig(String sqlQuery, SqlQueryConfig existing, SQLDataGathererConfig incoming) {
        if (existing == null) {
            // The first config for a query keeps the incoming array itself, not a copy.
            return new SqlQueryConfig(sqlQuery, incoming.getMethodDataGathererConfigs());
        }
        MethodInvocationDataGathererConfig[] previous = existing.getGathererConfigs();
        MethodInvocationDataGathererConfig[] next = incoming.getMethodDataGathererConfigs();
        // Both arrays must be non-null; the new length is their sum, for example 1 + 2 = 3.
        MethodInvocationDataGathererConfig[] combined = new MethodInvocationDataGathererConfig[previous.length + next.length];
        System.arraycopy(previous, 0, combined, 0, previous.length);
        System.arraycopy(next, 0, combined, previous.length, next.length);
        return new SqlQueryConfig(sqlQuery, combined);
    }

    /**
     * Returns null when nothing was added for exactly this query text.
     */
    public SqlQueryConfig getConfig(String sqlQuery) {
        return this.configsByQuery.get(sqlQuery);
    }
}
