/*
 * Root a service reaches through ServiceContext.getKernel: configuration manager, install
 * directory, session.
 */
package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * The running agent kernel.
 */
public interface IKernel {
    IConfigManager getConfigManager();

    String getInstallDir();

    AgentSession getLifeCycleManager();
}
