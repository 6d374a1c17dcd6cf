package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.classpath.util.SystemProperties;

import java.io.File;
import java.util.Properties;

/**
 * The agent's directories: the install directory, the configuration directory under it, the
 * runtime directory the agent writes to and its log directory; and the properties the agent was
 * started with.
 */
public class AgentDirectories {

    private final String installDir;
    private final String runtimeDir;
    private final String configDir;

    public AgentDirectories(String installDir, String runtimeDir, String configDir) {
        this.installDir = installDir;
        this.runtimeDir = runtimeDir == null ? installDir : runtimeDir;
        this.configDir = configDir;
    }

    public String getInstallDir() {
        return installDir;
    }

    public String getRuntimeDir() {
        return runtimeDir;
    }

    public String getConfigDir() {
        return configDir;
    }

    public String getLogsDir() {
        return runtimeDir + File.separator + "logs";
    }

    /** The system properties the agent was started with. */
    public Properties getProperties() {
        return SystemProperties.getProperties();
    }
}
