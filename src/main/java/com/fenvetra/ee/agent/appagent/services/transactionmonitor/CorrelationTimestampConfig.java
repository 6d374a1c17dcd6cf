package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ServiceConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Whether a transaction that starts is stamped with the (skew adjusted) controller time, for the
 * correlation of its timings across tiers. Off until switched on; the transaction monitor hands it
 * each service configuration it receives.
 */
public class CorrelationTimestampConfig {
    private final IConfigManager configManager;
    private final InstrumentationContext bciEngine;
    private volatile boolean enabled;
    private volatile Map<String, String> properties = Collections.emptyMap();

    public CorrelationTimestampConfig(final IConfigManager configManager, final InstrumentationContext bciEngine) {
        this.configManager = configManager;
        this.bciEngine = bciEngine;
    }

    /** Keeps the service properties last received. */
    public void update(final ServiceConfigData data) {
        final Map<String, String> received = data == null ? null : data.getProperties();
        this.properties = received == null ? Collections.<String, String>emptyMap() : Collections.unmodifiableMap(new HashMap<String, String>(received));
    }

    public Map<String, String> getProperties() {
        return this.properties;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
