package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTSnapshot;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTSnapshotConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTURLConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTURLDataItem;

/**
 * The business transaction discovery session as the entry point interceptors see it: the current
 * discovery, snapshot and URL capture configs, and the sinks the interceptors hand entries,
 * snapshots and URL items to. {@link TransientBTDiscoveryService} implements it.
 */
public interface AgentConfigHolder {

    /** The discovery config of the current session, or null when no discovery session runs. */
    TransientBTDiscoveryConfig getDiscoveryConfig();

    /** Records that an entry point of the given type was seen in the given context. */
    void recordEntry(String type, String context, long timestamp);

    /** The snapshot capture config, or null when none is requested or the request limit is reached. */
    TransientBTSnapshotConfig getSnapshotConfig();

    void addSnapshot(TransientBTSnapshot snapshot);

    /** The URL capture config, or null when none is requested or the request limit is reached. */
    TransientBTURLConfig getUrlConfig();

    void addUrlDataItem(TransientBTURLDataItem item);

    /** The discovery config of the servlet entry points in the current session, or null. */
    default com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig getServletConfig() {
        TransientBTDiscoveryConfig config = getDiscoveryConfig();
        java.util.Map<com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType,
                com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig> configs
                = config == null ? null : config.getConfigMap();
        return configs == null ? null : configs.get(com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType.SERVLET);
    }
}
