package com.fenvetra.ee.agent.appagent.kernel.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;

/**
 * Told when a configuration data set it registered for changes.
 */
public interface ConfigDataChangeListener {
    void onConfigDataChanged(ConfigData data);
}
