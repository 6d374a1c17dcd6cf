package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SQLDataGathererConfig;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SQL data gatherer configurations of the agent, by id; the business transaction configuration
 * refers to them by id.
 */
public class DataGathererConfigs {
    private final Map<Long, SQLDataGathererConfig> sqlConfigs = new ConcurrentHashMap<Long, SQLDataGathererConfig>();

    /** Replaces the stored configurations with the given ones. */
    public void setSqlConfigs(Collection<SQLDataGathererConfig> configs) {
        sqlConfigs.clear();
        if (configs != null) {
            for (SQLDataGathererConfig config : configs) {
                sqlConfigs.put(config.getId(), config);
            }
        }
    }

    /** @return the configuration with the given id, or null */
    public SQLDataGathererConfig getSqlConfig(long id) {
        return sqlConfigs.get(id);
    }
}
