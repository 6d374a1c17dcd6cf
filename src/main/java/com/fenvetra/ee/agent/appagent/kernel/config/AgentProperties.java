package com.fenvetra.ee.agent.appagent.kernel.config;

import com.fenvetra.ee.agent.commonservices.KeyValueCallback;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The agent-wide properties: those the agent was started with and those the configuration file's
 * scope sets, by name, and the methods whose values are scrubbed.
 */
public final class AgentProperties {

    private static final AgentProperties INSTANCE = new AgentProperties();

    private final Map<String, String> properties = new ConcurrentHashMap<String, String>();
    private volatile Set<String> scrubRules = Collections.emptySet();
    private final List<com.fenvetra.ee.agent.appagent.kernel.config.xml.ConfigFileListener> fileListeners =
            new CopyOnWriteArrayList<com.fenvetra.ee.agent.appagent.kernel.config.xml.ConfigFileListener>();
    private final Map<String, List<KeyValueCallback>> handlers = new ConcurrentHashMap<String, List<KeyValueCallback>>();

    private AgentProperties() {
    }

    public static AgentProperties getInstance() {
        return INSTANCE;
    }

    /** Adds the given properties; a property of the same name is replaced. */
    public void putProperties(Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                String previous = properties.put(entry.getKey(), entry.getValue());
                if (!entry.getValue().equals(previous)) {
                    notifyHandlers(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * Registers a handler told the named property's value (KeyValueCallback.accept): at once where it
     * is set, and again whenever it changes.
     */
    public void register(String name, KeyValueCallback handler) {
        List<KeyValueCallback> list = handlers.get(name);
        if (list == null) {
            handlers.putIfAbsent(name, new CopyOnWriteArrayList<KeyValueCallback>());
            list = handlers.get(name);
        }
        list.add(handler);
        String value = properties.get(name);
        if (value != null) {
            handler.accept(name, value);
        }
    }

    private void notifyHandlers(String name, String value) {
        List<KeyValueCallback> list = handlers.get(name);
        if (list != null) {
            for (KeyValueCallback handler : list) {
                handler.accept(name, value);
            }
        }
    }

    /** The named property as a boolean; the default where it is not set. */
    public boolean getBoolean(String name, boolean defaultValue) {
        String value = name == null ? null : properties.get(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    /** The named property as an int; the default where it is not set or not a number. */
    public int getInt(String name, int defaultValue) {
        String value = name == null ? null : properties.get(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Adds a listener of the agent configuration file (which knows the services of its properties). */
    public void addFileListener(com.fenvetra.ee.agent.appagent.kernel.config.xml.ConfigFileListener listener) {
        fileListeners.add(listener);
    }

    /**
     * The agent's version, from the agent jar's manifest; "999" (newer than any minimum a service
     * names) when the classes do not come from a jar with a version.
     */
    public static String getVersion() {
        Package pkg = AgentProperties.class.getPackage();
        String version = pkg == null ? null : pkg.getImplementationVersion();
        return version == null || version.length() < 3 ? "999" : version;
    }

    /** The keys whose values are scrubbed (the scope's scrub rules). */
    public Set<String> getSensitiveKeys() {
        return scrubRules;
    }

    public void setScrubRules(Set<String> scrubRules) {
        this.scrubRules = scrubRules == null ? Collections.<String>emptySet() : Collections.unmodifiableSet(scrubRules);
    }
}
