/*
 * Keeps a concurrent map of property name to value. The constructor seeds it from the config
 * data's properties through servicePropertyChanged, then registers for later changes. Initial and
 * later values therefore follow the same rules: a null name is ignored and a null value removes
 * the entry.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The naming properties of web service transactions: the properties of the web service monitor's
 * configuration, kept up to date as they change. WebServiceTransactionDetector names a transaction
 * by them when any are set.
 */
public class WebServiceRuleSource implements ServicePropertyListener {

    /**
     * ConcurrentHashMap takes no null keys or values, which is why servicePropertyChanged filters
     * both before writing.
     */
    private final Map<String, String> ruleProperties = new ConcurrentHashMap<String, String>();

    public WebServiceRuleSource(ConfigData configData, IConfigManager configManager) {
        Map<String, String> properties = configData == null ? null : configData.getProperties();
        if (properties != null) {
            for (Map.Entry<String, String> property : properties.entrySet()) {
                // The service name is passed as null because servicePropertyChanged does not read
                // it.
                servicePropertyChanged(null, property.getKey(), property.getValue());
            }
        }
        // Without a config manager the map keeps only the values seeded above and never changes.
        if (configManager != null) {
            configManager.registerConfigPropertyChangeListener(this);
        }
    }

    @Override
    public void servicePropertyChanged(String serviceName, String propertyName, String value) {
        if (propertyName == null) {
            return;
        }
        // A null value deletes the property. For example, a change to ("a", "x") followed by ("a",
        // null) leaves no "a" entry.
        if (value == null) {
            ruleProperties.remove(propertyName);
        } else {
            ruleProperties.put(propertyName, value);
        }
    }

    public Map<String, String> getRuleProperties() {
        // Returns a read-only view rather than a copy, so callers see later changes but cannot
        // write.
        return Collections.unmodifiableMap(ruleProperties);
    }
}
