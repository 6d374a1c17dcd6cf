package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import java.io.File;

/**
 * Where {@link XmlConfigManager} reads the agent configuration from: a named file in a directory.
 */
public class ConfigSource {

    private final String configPath;
    private final String configName;

    public ConfigSource(String configPath, String configName) {
        this.configPath = configPath;
        this.configName = configName;
    }

    public String getConfigName() {
        return configName;
    }

    public String getConfigPath() {
        return configPath;
    }

    public File getConfigFile() {
        return new File(configPath, configName);
    }
}
