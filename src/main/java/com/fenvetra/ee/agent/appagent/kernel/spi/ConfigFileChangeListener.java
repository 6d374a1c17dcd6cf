package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * Told when a watched configuration file or value changes.
 */
public interface ConfigFileChangeListener {
    void onConfigChanged(String key, long oldValue, long newValue);

    void onConfigFileChanged(String filePath);
}
