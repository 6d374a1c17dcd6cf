package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryConfig;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the backend discovery configurations the controller sends with the custom exit point definitions,
 * by exit point subtype; a new set replaces the old one as a whole.
 */
public class BackendConfigManager {

    private static final BackendConfigManager instance = new BackendConfigManager();

    private volatile Map<String, BackendDiscoveryConfig> configs = Collections.emptyMap();

    /** The configurations as the controller sent them (several may share an exit point type and subtype). */
    private volatile Collection<BackendDiscoveryConfig> allConfigs = Collections.emptyList();

    public static BackendConfigManager getInstance() {
        return instance;
    }

    /** Takes the configurations and tells the notifier (if any) that backends resolve by them now. */
    public void applyBackendConfigs(Collection<BackendDiscoveryConfig> backendConfigs, BackendResolver resolver,
                                    BackendNotifier notifier) {
        Map<String, BackendDiscoveryConfig> bySubtype = new HashMap<String, BackendDiscoveryConfig>();
        List<BackendDiscoveryConfig> all = new ArrayList<BackendDiscoveryConfig>();
        if (backendConfigs != null) {
            for (BackendDiscoveryConfig config : backendConfigs) {
                if (config != null) {
                    bySubtype.put(config.getExitPointSubType(), config);
                    all.add(config);
                }
            }
        }
        this.configs = Collections.unmodifiableMap(bySubtype);
        this.allConfigs = all;
        if (notifier != null) {
            notifier.onBackendConfigsChanged(resolver);
        }
    }

    /** The configuration the controller sent for the exit point subtype, or null. */
    public BackendDiscoveryConfig getConfig(String exitPointSubType) {
        return configs.get(exitPointSubType);
    }

    /**
     * Hands each exit call handler (indexed by its exit point type's ordinal) the exit call rules of the configurations
     * of its exit point type. The second argument is the handler's active state, as ExitCallHandler describes it; no
     * first-commit caller shows it (JDBC's handler names it defaultOnly, JmsExitCall enableDynamicDiscovery).
     */
    public void configure(ExitCallHandler[] handlers) {
        for (TransactionExitPointType type : TransactionExitPointType.values()) {
            ExitCallHandler handler = handlers[type.ordinal()];
            if (handler == null) {
                continue;
            }
            final List<ExitCallRule2> rules = new ArrayList<ExitCallRule2>();
            for (BackendDiscoveryConfig config : allConfigs) {
                if (type.name().equals(config.getExitPointType())) {
                    rules.add(new ExitCallRule2(config));
                }
            }
            handler.configure(() -> rules, handler.isActive());
        }
    }
}
