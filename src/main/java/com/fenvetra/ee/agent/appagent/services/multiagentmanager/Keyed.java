package com.fenvetra.ee.agent.appagent.services.multiagentmanager;

/**
 * The names that together identify one agent of the multi-agent manager.
 */
public interface Keyed {
    String getApplication();

    String getTier();

    String getNode();

    String getInstance();

    int getVersion();
}
