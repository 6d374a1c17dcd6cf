package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import java.io.File;

/**
 * Applies the resolved agent directories once the configuration is loaded: the runtime directory,
 * where the agent writes its state and logs, is created when it does not exist yet.
 */
class ConfigRefresher {

    void apply(ConfigContext settings) {
        String runtimeDir = settings.getRuntimeDir();
        if (runtimeDir == null) {
            return;
        }
        File dir = new File(runtimeDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            XmlConfigManager.logger.warn(dir.getAbsolutePath());
        }
    }
}
