package com.fenvetra.ee.agent.appagent.stream.source;

import java.util.Map;

/**
 * Describes one stream to add to StreamSourceManager: its name, the kind of source, the settings of
 * that kind (LogFileConfig for the log file kinds) and the attributes its records carry.
 */
public class StreamSourceConfig {

    private final String name;
    private final StreamSourceType type;
    private final Object settings;
    private final Map<String, String> attributes;

    public StreamSourceConfig(String name, StreamSourceType type, Object settings, Map<String, String> attributes) {
        this.name = name;
        this.type = type;
        this.settings = settings;
        this.attributes = attributes;
    }

    public String getName() {
        return name;
    }

    public StreamSourceType getType() {
        return type;
    }

    public Object getSettings() {
        return settings;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
