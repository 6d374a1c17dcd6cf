package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.ConnectionQueryStats;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.SqlQueryConfigs;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SQLDataGathererConfig;
import com.fenvetra.ee.rest.controller.request.BTConfiguration;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Applies business transaction configuration to the registered transaction entries.
 *
 */
@Singleton
public class BtConfigApplier {
    private static final Logger LOG = Logger.getLogger(decode(""));

    private final DataGathererConfigs sqlConfigStore;

    @Inject
    public BtConfigApplier(DataGathererConfigs sqlConfigStore) {
        this.sqlConfigStore = sqlConfigStore;
    }

    /**
     * Reverses the XOR masking applied to the class's string constants.
     */
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 105;
                    break;
                case 1:
                    mask = 28;
                    break;
                case 2:
                    mask = 111;
                    break;
                case 3:
                    mask = 100;
                    break;
                default:
                    mask = 90;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * Processes a map of business transaction configurations, registering each configuration
     * and its associated SQL queries with the transaction repository.
     *
     * @param transactionRepository The repository for storing business transaction configurations and SQL queries
     * @param btConfigurations Map of business transaction configurations keyed by BT ID
     */
    public void applyBtConfigurations(TransactionResolver transactionRepository, Map<Long, BTConfiguration> btConfigurations) {
        for (Long btId : CollectionUtils.keysOf(btConfigurations)) {
            BTConfiguration configuration = btConfigurations.get(btId);
            long[] sqlConfigIds = configuration.getDataGathererIds() != null ? configuration.getDataGathererIds() : new long[0];
            Map<Long, SqlQueryConfigs> dataGatherers = buildCallInfoMap(sqlConfigIds);
            Set<String> sqlQueries = collectSqlQueries(sqlConfigIds);
            TransactionContext btId2Configuration = transactionRepository.findById(Long.valueOf(btId.longValue()));

            if (btId2Configuration != null) {
                applyConfigToEntry(btId2Configuration, configuration, dataGatherers, sqlQueries);
            }

            TransactionContext btIdConfiguration = transactionRepository.findById(btId.longValue());

            if (btIdConfiguration != null) {
                applyConfigToEntry(btIdConfiguration, configuration, dataGatherers, sqlQueries);
            }

            applyConfigForBt(transactionRepository, btId.longValue(), configuration, dataGatherers, sqlQueries);
            registerBtConfig(transactionRepository, btId.longValue(), configuration, dataGatherers, sqlQueries);
        }
    }

    /**
     * Applies the configuration to all transaction entries matching the specified BT ID.
     *
     * @param transactionRepository The repository for transaction configurations
     * @param btId The ID of the business transaction
     * @param configuration The business transaction configuration
     * @param dataGatherers Map of data gatherers
     * @param sqlQueries Set of SQL queries
     */
    private void applyConfigForBt(TransactionResolver transactionRepository, long btId, BTConfiguration configuration, Map<Long, SqlQueryConfigs> dataGatherers, Set<String> sqlQueries) {
        for (TransactionContext entry : CollectionUtils.safeIterable(transactionRepository.getAllContexts())) {
            if (entry.getId() == btId) {
                applyConfigToEntry(entry, configuration, dataGatherers, sqlQueries);
            }
        }
    }

    /**
     * Applies the business transaction configuration to a single entry.
     *
     * @param entry The transaction entry to configure
     * @param configuration The business transaction configuration
     * @param dataGatherers Map of data gatherers
     * @param sqlQueries Set of SQL queries
     */
    private void applyConfigToEntry(TransactionContext entry, BTConfiguration configuration, Map<Long, SqlQueryConfigs> dataGatherers, Set<String> sqlQueries) {
        TransactionMetrics2 metrics = entry.getMetrics();
        metrics.setSlaConfig(configuration.getSla());
        metrics.setRequestThresholds(configuration.getRequestThresholds());
        metrics.setStallConfiguration(configuration.getRequestThresholds().getStallConfig());
        entry.setDataGathererConfigIds(configuration.getDataGathererIds());
        entry.setAsyncConfigIds(configuration.getAsyncTransactionConfigIds());
        storeResolvedData(entry, dataGatherers, sqlQueries);
    }

    /**
     * Re-resolves the data gatherer call information and SQL queries for all transaction
     * entries and business transaction configurations held by the repository.
     *
     * @param transactionRepository The repository containing transaction entries and configurations
     */
    public void applyAllRules(TransactionResolver transactionRepository) {
        applyRulesFromList(transactionRepository);
        applyRulesFromMap(transactionRepository);
    }

    /**
     * Applies rules from the transaction entries list in the repository.
     * For each entry with non-null data gatherer config IDs, stores the additional data
     * and logs debug information if enabled.
     *
     * @param transactionRepository The repository containing transaction entries
     */
    private void applyRulesFromList(TransactionResolver transactionRepository) {
        boolean isDebugEnabled = LOG.isDebugEnabled();
        for (TransactionContext entry : transactionRepository.getContexts()) {
            long[] dataGathererConfigIds = entry.getDataGathererConfigIds();
            if (dataGathererConfigIds != null) {
                Map<Long, SqlQueryConfigs> dataGatherers = buildCallInfoMap(dataGathererConfigIds);
                Set<String> sqlQueries = collectSqlQueries(dataGathererConfigIds);
                storeResolvedData(entry, dataGatherers, sqlQueries);
                if (isDebugEnabled) {
                    LOG.debug(decode("") + entry.getDisplayName() + decode("") + CollectionUtils.arrayToString(entry.getDataGathererConfigIds()));
                }
            }
        }
    }

    /**
     * Applies rules from the business transaction configurations map in the repository.
     * For each configuration with non-null data gatherer IDs, registers its call
     * information and associated SQL queries.
     *
     * @param transactionRepository The repository containing business transaction configurations
     */
    private void applyRulesFromMap(TransactionResolver transactionRepository) {
        boolean isDebugEnabled = LOG.isDebugEnabled();
        ConcurrentLongMap<Long, BTConfiguration> btConfigurations = transactionRepository.getConfigurations();
        for (Long btId : (Collection<Long>) btConfigurations.keys()) {
            BTConfiguration configuration = btConfigurations.get(btId.longValue());
            long[] dataGathererConfigIds = configuration.getDataGathererIds();
            if (dataGathererConfigIds != null) {
                Map<Long, SqlQueryConfigs> dataGatherers = buildCallInfoMap(dataGathererConfigIds);
                Set<String> sqlQueries = collectSqlQueries(dataGathererConfigIds);
                registerCallInfo(transactionRepository, btId.longValue(), dataGatherers, sqlQueries);
                if (isDebugEnabled) {
                    LOG.debug(decode("") + btId + decode("") + CollectionUtils.arrayToString(dataGathererConfigIds));
                }
            }
        }
    }

    /**
     * Stores resolved additional data and SQL queries for a transaction entry.
     *
     * @param entry The transaction entry to store data for
     * @param additionalData Map of call information from the SQL queries
     * @param excludedSqlQueries Set of SQL queries
     */
    private void storeResolvedData(TransactionContext entry, Map<Long, SqlQueryConfigs> additionalData, Set<String> excludedSqlQueries) {
        entry.setDataGatherers(additionalData);
        entry.setExcludedNames(excludedSqlQueries);
    }

    /**
     * Collects SQL queries from a set of data gatherer configuration IDs.
     * Skips any null configurations and returns an empty set if no valid queries are found.
     *
     * @param sqlConfigIds Array of data gatherer configuration IDs
     * @return Set of SQL query strings, or an empty set if no queries were found
     */
    private Set<String> collectSqlQueries(long[] sqlConfigIds) {
        Set<String> sqlQueries = null;
        for (long id : sqlConfigIds) {
            SQLDataGathererConfig config = this.sqlConfigStore.getSqlConfig(id);
            if (config == null) continue;
            if (sqlQueries == null) {
                sqlQueries = new HashSet<>();
            }
            sqlQueries.add(config.getSqlQuery());
        }
        return sqlQueries == null ? CollectionUtils.emptySet() : sqlQueries;
    }

    /**
     * Builds a map of call information from SQL configurations.
     * For each SQL configuration found, extracts its unresolved backend call info IDs
     * and creates or updates corresponding SqlQueryConfigs entries.
     *
     * @param sqlConfigIds Array of data gatherer configuration IDs
     * @return Map of backend call info IDs to their corresponding SqlQueryConfigs, or an empty map if no configs found
     */
    private Map<Long, SqlQueryConfigs> buildCallInfoMap(long[] sqlConfigIds) {
        Map<Long, SqlQueryConfigs> additionalData = null;
        for (long id : sqlConfigIds) {
            SQLDataGathererConfig config = this.sqlConfigStore.getSqlConfig(id);
            if (config == null) continue;
            for (long callBiId : config.getUnresolvedBackendCallInfoIds()) {
                if (additionalData == null) {
                    additionalData = new HashMap<>();
                }
                SqlQueryConfigs sqlQueryConfigs = additionalData.get(callBiId);
                if (sqlQueryConfigs == null) {
                    sqlQueryConfigs = new SqlQueryConfigs();
                    additionalData.put(callBiId, sqlQueryConfigs);
                }
                sqlQueryConfigs.addConfig(config);
            }
        }
        return additionalData == null ? CollectionUtils.emptyMap() : additionalData;
    }

    /**
     * Registers a business transaction with its associated configuration and SQL queries.
     *
     * @param transactionRepository The repository to register the configuration with
     * @param btId The ID of the business transaction
     * @param configuration The business transaction configuration
     * @param additionalData Map of call information from SQL queries
     * @param excludedSqlQueries Set of SQL queries
     */
    private void registerBtConfig(TransactionResolver transactionRepository, long btId, BTConfiguration configuration, Map<Long, SqlQueryConfigs> additionalData, Set<String> excludedSqlQueries) {
        transactionRepository.applyConfiguration(Long.valueOf(btId), configuration);
        registerCallInfo(transactionRepository, btId, additionalData, excludedSqlQueries);
    }

    /**
     * Registers call information with its associated SQL queries.
     * If the additional data map is not empty, creates a ConnectionQueryStats object
     * and registers it with the repository for the specified ID.
     *
     * @param transactionRepository The repository to register with
     * @param btId The ID of the business transaction
     * @param additionalData Map of call information from SQL queries
     * @param excludedSqlQueries Set of SQL queries
     */
    private void registerCallInfo(TransactionResolver transactionRepository, long btId, Map<Long, SqlQueryConfigs> additionalData, Set<String> excludedSqlQueries) {
        if (!additionalData.isEmpty()) {
            ConnectionQueryStats connectionQueryStats = new ConnectionQueryStats(additionalData);

            transactionRepository.recordQueries(Long.valueOf(btId), connectionQueryStats, excludedSqlQueries);
        }
    }
}
