package com.fenvetra.ee.agent.appagent.kernel.spi.data;

/**
 * A service installed from a jar file while the agent runs.
 */
public interface ServiceInfo {
    ConfigData getServiceConfig();

    String getJarFilePath();
}
