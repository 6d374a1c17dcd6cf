/*
 * Wraps a map from Long keys to SqlQueryConfigs; the map is stored and returned as the same
 * reference, so changes made through it are seen by all holders.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import java.util.Map;

public class ConnectionQueryStats {
    private final Map<Long, SqlQueryConfigs> entries;

    public ConnectionQueryStats(Map<Long, SqlQueryConfigs> entries) {
        this.entries = entries;
    }

    public Map<Long, SqlQueryConfigs> getEntries() {
        return this.entries;
    }
}
