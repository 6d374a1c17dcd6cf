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

    public AgentDirectories(String installDir, String runtimeDir) {
        this.installDir = installDir;
        this.runtimeDir = runtimeDir == null ? installDir : runtimeDir;
    }

    public String getInstallDir() {
        return installDir;
    }

    public String getRuntimeDir() {
        return runtimeDir;
    }

    /** The configuration directory: {@value JavaAgent#confDirName} under the install directory. */
    public String getConfigDir() {
        return installDir + File.separator + JavaAgent.confDirName;
    }

    public String getLogsDir() {
        return runtimeDir + File.separator + "logs";
    }

    /** The system properties the agent was started with. */
    public Properties getProperties() {
        return SystemProperties.getProperties();
    }
}
