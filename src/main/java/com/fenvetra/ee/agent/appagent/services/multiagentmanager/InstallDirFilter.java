package com.fenvetra.ee.agent.appagent.services.multiagentmanager;

import java.io.File;
import java.io.FileFilter;

/**
 * Chooses what of the host agent's install directory is copied into the install directory that
 * the agents of the multi-agent manager share: everything but the logs of the host agent and the
 * directories that the manager keeps its agents in.
 */
public class InstallDirFilter implements FileFilter {

    private final MultiAgentManagerService manager;

    public InstallDirFilter(MultiAgentManagerService manager) {
        this.manager = manager;
    }

    public boolean accept(File file) {
        if (file.isDirectory() && file.getName().equals("logs")) {
            return false;
        }
        File runtimeDir = manager.multiAgentRuntimeDir;
        if (runtimeDir != null && file.getAbsoluteFile().equals(runtimeDir.getAbsoluteFile())) {
            return false;
        }
        // the replacement configuration file, when it lies in the install directory, is copied on its own
        String replacement = manager.getReplaceAgentConfigXMLFile();
        return replacement == null || replacement.length() == 0
                || !file.getAbsoluteFile().equals(new File(replacement).getAbsoluteFile());
    }
}
