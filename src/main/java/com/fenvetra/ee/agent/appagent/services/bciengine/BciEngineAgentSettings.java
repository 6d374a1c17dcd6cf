package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.util.AgentSettings;

/**
 * Default settings of the full (BCI engine) agent: the controller the running kernel is connected to
 * and the agent's install directory as the source of the files an installed resource gets.
 */
public class BciEngineAgentSettings implements AgentSettings {

    private IConfigurationChannel channel() {
        return JavaAgent.getInstance().getKernelContext().getConfigManager().getIConfigChannel();
    }

    @Override
    public String getControllerHost() {
        return channel().getControllerHost();
    }

    @Override
    public int getControllerPort() {
        return channel().getControllerPort();
    }

    /**
     * The full agent names no download path of its own; null leaves the request on the controller's root.
     */
    @Override
    public String getControllerPath() {
        return null;
    }

    @Override
    public String getSourceDir() {
        return AgentKernel.getInstance().getFallbackDirectory();
    }
}
