/*
 * Pairs a SQL query string with the gatherer configs that apply to it; both are fixed at
 * construction. The array is returned as stored, not copied, so changing its elements changes this
 * config.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;

public class SqlQueryConfig {
    public final String sqlQuery;
    private final MethodInvocationDataGathererConfig[] gathererConfigs;

    public SqlQueryConfig(String sqlQuery, MethodInvocationDataGathererConfig[] gathererConfigs) {
        this.sqlQuery = sqlQuery;
        this.gathererConfigs = gathererConfigs;
    }

    public MethodInvocationDataGathererConfig[] getGathererConfigs() {
        return this.gathererConfigs;
    }
}
