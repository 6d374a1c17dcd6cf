package com.fenvetra.util.org.apache.log4j;

import java.io.File;

/**
 * log4j's FileAppender whose file, where the configuration names it by a relative path,
 * lies in the agent's log directory (set once at start by {@link #setAgentLogDir}).
 */
public class FileAppender extends org.apache.log4j.FileAppender {

    private static volatile String agentLogDir;

    public FileAppender() {
    }

    public static void setAgentLogDir(String dir) {
        agentLogDir = dir;
    }

    public void setFile(String file) {
        String dir = agentLogDir;
        if (file != null && dir != null && !new File(file.trim()).isAbsolute()) {
            file = new File(dir, file.trim()).getPath();
        }
        super.setFile(file);
    }
}
