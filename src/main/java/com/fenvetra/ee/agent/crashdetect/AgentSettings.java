package com.fenvetra.ee.agent.crashdetect;

/**
 * Where the agent fetches its resources: the controller's host, port and path, and the directory the
 * files of the installation are copied from.
 */
public interface AgentSettings {
    String getControllerHost();

    int getControllerPort();

    String getControllerPath();

    String getSourceDir();
}
