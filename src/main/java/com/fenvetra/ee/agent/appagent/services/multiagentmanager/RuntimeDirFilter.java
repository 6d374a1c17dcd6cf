package com.fenvetra.ee.agent.appagent.services.multiagentmanager;

import java.io.File;
import java.io.FileFilter;

/**
 * Chooses what of the host agent's runtime directory is copied into the base runtime directory
 * of the agents that the multi-agent manager starts: everything but what belongs to the host
 * agent's own node (the directory named after that node and its <code>node.*</code> files) and its logs.
 */
public class RuntimeDirFilter implements FileFilter {

    private final MultiAgentManagerService manager;
    private final String realAgentNodeName;

    public RuntimeDirFilter(MultiAgentManagerService manager, String realAgentNodeName) {
        this.manager = manager;
        this.realAgentNodeName = realAgentNodeName;
    }

    public boolean accept(File file) {
        String name = file.getName();
        if (realAgentNodeName != null && realAgentNodeName.length() > 0
                && (name.equals(realAgentNodeName) || name.startsWith(realAgentNodeName + "."))) {
            return false;
        }
        if (file.isDirectory() && name.equals("logs")) {
            return false;
        }
        // never copy the manager's own runtime directory into itself
        File runtimeDir = manager.multiAgentRuntimeDir;
        return runtimeDir == null || !file.getAbsoluteFile().equals(runtimeDir.getAbsoluteFile());
    }
}
