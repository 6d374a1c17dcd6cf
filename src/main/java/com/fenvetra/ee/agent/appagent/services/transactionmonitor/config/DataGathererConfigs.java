package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ADataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SQLDataGathererConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SQL data gatherer configurations of the agent, by id; the business transaction configuration
 * refers to them by id.
 */
public class DataGathererConfigs {
    private final Map<Long, SQLDataGathererConfig> sqlConfigs = new ConcurrentHashMap<Long, SQLDataGathererConfig>();

    /** Replaces the stored configurations with the given ones. */
    public void setSqlConfigs(Collection<SQLDataGathererConfig> configs) {
        Set<Long> ids = new HashSet<Long>();
        if (configs != null) {
            for (SQLDataGathererConfig config : configs) {
                sqlConfigs.put(config.getId(), config);
                ids.add(config.getId());
            }
        }
        sqlConfigs.keySet().retainAll(ids);
    }

    /** Takes the data gatherer configurations of a controller answer: the SQL ones replace the stored ones. */
    public void updateDataGatherers(Collection<ADataGathererConfig> configs) {
        List<SQLDataGathererConfig> sql = new ArrayList<SQLDataGathererConfig>();
        if (configs != null) {
            for (ADataGathererConfig config : configs) {
                if (config instanceof SQLDataGathererConfig) {
                    sql.add((SQLDataGathererConfig) config);
                }
            }
        }
        setSqlConfigs(sql);
    }

    /** @return the configuration with the given id, or null */
    public SQLDataGathererConfig getSqlConfig(long id) {
        return sqlConfigs.get(id);
    }
}
