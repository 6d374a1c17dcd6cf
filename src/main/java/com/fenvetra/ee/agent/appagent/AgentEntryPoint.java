package com.fenvetra.ee.agent.appagent;

import java.io.File;
import java.net.URISyntaxException;
import java.security.CodeSource;

/**
 * Where the agent was loaded from: the directory that holds the agent's code (its jar, or its
 * classes directory), which is also the install directory whose conf directory the agent reads.
 */
public class AgentEntryPoint {

    private static final String agentLibUsed = locateCodeDirectory();

    private AgentEntryPoint() {
    }

    private static String locateCodeDirectory() {
        try {
            CodeSource source = AgentEntryPoint.class.getProtectionDomain().getCodeSource();
            if (source == null || source.getLocation() == null) {
                return null;
            }
            File location = new File(source.getLocation().toURI());
            File dir = location.isDirectory() ? location : location.getParentFile();
            return dir == null ? null : dir.getAbsolutePath();
        } catch (URISyntaxException | SecurityException e) {
            return null;
        }
    }

    /** The directory the agent's code was loaded from. */
    public static String getAgentLibUsed() {
        return agentLibUsed;
    }

    /** The agent's install directory, or null where the code's location is unknown. */
    public static String getAgentInstallDirectory() {
        return agentLibUsed;
    }

    /** The base install directory that holds the agent's configuration. */
    public static String getBaseInstallDirectory() {
        return agentLibUsed;
    }
}
