package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.agent.commonservices.KeyValueCallback;

import java.util.Properties;

/**
 * Registered by the kernel (KernelManager.initialize) for an agent configuration property: while
 * enabled (the agent setting read at registration), each value of that property is set into the
 * agent environment's properties.
 */
public class AgentConfigListener implements KeyValueCallback {

    private final Properties properties;

    private final boolean enabled;

    public AgentConfigListener(Properties properties, boolean enabled) {
        this.properties = properties;
        this.enabled = enabled;
    }

    @Override
    public void accept(String key, String value) {
        if (enabled && key != null && value != null) {
            properties.setProperty(key, value);
        }
    }
}
