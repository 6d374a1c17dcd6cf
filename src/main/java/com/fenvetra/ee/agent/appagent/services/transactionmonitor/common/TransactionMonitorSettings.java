package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The transaction monitor's service properties as last applied: the monitor hands them over each
 * time its service configuration arrives.
 */
public class TransactionMonitorSettings {

    private final IConfigManager configManager;
    private volatile Map<String, String> properties = Collections.emptyMap();

    TransactionMonitorSettings(final IConfigManager configManager) {
        this.configManager = configManager;
    }

    void update(final Map<String, String> properties) {
        this.properties = properties == null ? Collections.<String, String>emptyMap() : Collections.unmodifiableMap(new HashMap<String, String>(properties));
    }
}
