package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * The agent kernel with the directories it runs in.
 */
public interface IAgentKernel extends IKernel {
    String getAgentRuntimeDir();

    String getNodeDirName();
}
