package com.fenvetra.ee.agent.configuration;

import java.io.File;

/**
 * Tells whether a configuration file path can be read.
 */
final class PathChecker {
    private PathChecker() {
    }

    static boolean isUsable(String path) {
        File file = new File(path);
        return file.isFile() && file.canRead();
    }
}
