package com.fenvetra.ee.agent.appagent.services.multiagentmanager;

import com.fenvetra.ee.agent.appagent.services.AgentService;

import java.util.Properties;

/**
 * The multi-agent manager as the kernel sees it: an agent service (the kernel resolves it by
 * name and starts it), with the settings and operations through which it is managed: whether it
 * runs, how many agents it starts, from which driver class path and configuration files, and the
 * agents it runs.
 */
public interface AgentManagerSettings extends AgentService {

    boolean isEnabled();

    void setEnabled(boolean enable);

    int getNumberOfAgents();

    void setNumberOfAgents(int numAgentsToStart);

    String getAgentNames();

    String deleteAgent(String agentKey);

    String startCustomAgent(Properties props);

    String startCustomAgent(String agentDisplayName, String managedIP, String fakeInstallDir,
            String agentProperties, int numVarianceInAgents);

    String getDriverClassPath();

    void setDriverClassPath(String driverClassPath);

    String getReplaceAgentConfigXMLFile();

    void setReplaceAgentConfigXMLFile(String replaceAgentConfigXMLFile);

    String getCustomServiceDirectorySource();

    void setCustomServiceDirectorySource(String customServiceDirSrc);

    String getAgentConfigXMLFileSubstitution();

    void setAgentConfigXMLFileSubstitution(String agentConfigXMLFileSubstitution);

    boolean isShouldShareClassesWithHostAgent();

    void setShouldShareClassesWithHostAgent(boolean shouldShareClassesWithHostAgent);
}
