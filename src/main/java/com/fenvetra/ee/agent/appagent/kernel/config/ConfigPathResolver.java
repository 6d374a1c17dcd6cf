package com.fenvetra.ee.agent.appagent.kernel.config;

import com.fenvetra.classpath.util.PathResolver;

import java.io.File;
import java.io.IOException;

/**
 * Resolves the path of a configuration file: relative paths against the working directory, and
 * an existing file to its canonical path (links followed), so that the file read is the one named.
 */
public final class ConfigPathResolver {

    private ConfigPathResolver() {
    }

    public static String resolve(String path) {
        File file = PathResolver.resolveFile(new File("").getAbsolutePath(), path);
        if (!file.exists()) {
            return file.getAbsolutePath();
        }
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }
}
