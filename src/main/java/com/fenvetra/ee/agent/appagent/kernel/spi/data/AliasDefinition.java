package com.fenvetra.ee.agent.appagent.kernel.spi.data;

/**
 * A service definition known under another name as well. A service installed from a jar file while
 * the agent runs is defined this way, its jar file as the other name (see {@link ServiceInfo}).
 */
public interface AliasDefinition extends ConfigDefinition, ServiceInfo {
    String getAlias();

    @Override
    default ConfigData getServiceConfig() {
        return getData();
    }

    @Override
    default String getJarFilePath() {
        return getAlias();
    }
}
