package com.fenvetra.ee.agent.appagent.stream.source;

/**
 * Settings of a log file stream: the path of the file to tail.
 */
public class LogFileConfig {

    private final String path;

    public LogFileConfig(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
