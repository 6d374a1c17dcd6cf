package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.agent.resolver.SecurityInfo;

/**
 * What the configuration channel ({@link AppAgentConfig}) is built from once the agent's
 * configuration is resolved: the controller's address, the host id the node registers with, the
 * agent's directories and name, its identity (application, tier, node) and the extra keys it
 * reports.
 */
public class ConfigContext {
    private final String controllerHost;
    private final int controllerPort;
    private final String uniqueHostInformation;
    private final String configDir;
    private final String runtimeDir;
    private final String installDir;
    private final String instanceName;
    private final SecurityInfo agentIdentity;
    private final String[] extraKeys;

    public ConfigContext(String controllerHost, int controllerPort, String uniqueHostInformation, String configDir,
                         String runtimeDir, String installDir, String instanceName, SecurityInfo agentIdentity,
                         String[] extraKeys) {
        this.controllerHost = controllerHost;
        this.controllerPort = controllerPort;
        this.uniqueHostInformation = uniqueHostInformation;
        this.configDir = configDir;
        this.runtimeDir = runtimeDir;
        this.installDir = installDir;
        this.instanceName = instanceName;
        this.agentIdentity = agentIdentity;
        this.extraKeys = extraKeys;
    }

    public String getControllerHost() {
        return controllerHost;
    }

    public int getControllerPort() {
        return controllerPort;
    }

    public String getUniqueHostInformation() {
        return uniqueHostInformation;
    }

    public String[] getExtraKeys() {
        return extraKeys;
    }

    /** The node name used when the identity names none: the host's name. */
    public String getDefaultNodeName() {
        return SystemProperties.getDefaultNodeName();
    }

    public String getServerName() {
        return SystemProperties.getHostName();
    }

    public String getInstanceName() {
        return instanceName;
    }

    public SecurityInfo getAgentIdentity() {
        return agentIdentity;
    }

    public String getRuntimeDir() {
        return runtimeDir;
    }
}
