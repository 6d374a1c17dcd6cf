package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryConfig;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the backend discovery configurations the controller sends with the custom exit point definitions,
 * by exit point subtype; a new set replaces the old one as a whole.
 */
public class BackendConfigManager {

    private static final BackendConfigManager instance = new BackendConfigManager();

    private volatile Map<String, BackendDiscoveryConfig> configs = Collections.emptyMap();

    public static BackendConfigManager getInstance() {
        return instance;
    }

    /** Takes the configurations and tells the notifier (if any) that backends resolve by them now. */
    public void applyBackendConfigs(Collection<BackendDiscoveryConfig> backendConfigs, BackendResolver resolver,
                                    BackendNotifier notifier) {
        Map<String, BackendDiscoveryConfig> bySubtype = new HashMap<String, BackendDiscoveryConfig>();
        if (backendConfigs != null) {
            for (BackendDiscoveryConfig config : backendConfigs) {
                if (config != null) {
                    bySubtype.put(config.getExitPointSubType(), config);
                }
            }
        }
        this.configs = Collections.unmodifiableMap(bySubtype);
        if (notifier != null) {
            notifier.onBackendConfigsChanged(resolver);
        }
    }

    /** The configuration the controller sent for the exit point subtype, or null. */
    public BackendDiscoveryConfig getConfig(String exitPointSubType) {
        return configs.get(exitPointSubType);
    }
}
