package com.fenvetra.ee.agent.appagent.kernel.config;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The agent-wide properties: those the agent was started with and those the configuration file's
 * scope sets, by name, and the methods whose values are scrubbed.
 */
public final class AgentProperties {

    private static final AgentProperties INSTANCE = new AgentProperties();

    private final Map<String, String> properties = new ConcurrentHashMap<String, String>();
    private volatile Set<String> scrubRules = Collections.emptySet();

    private AgentProperties() {
    }

    public static AgentProperties getInstance() {
        return INSTANCE;
    }

    /** Adds the given properties; a property of the same name is replaced. */
    public void putProperties(Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                properties.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** The named property as a boolean; the default where it is not set. */
    public boolean getBoolean(String name, boolean defaultValue) {
        String value = name == null ? null : properties.get(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    public void setScrubRules(Set<String> scrubRules) {
        this.scrubRules = scrubRules == null ? Collections.<String>emptySet() : Collections.unmodifiableSet(scrubRules);
    }
}
