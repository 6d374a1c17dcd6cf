package com.fenvetra.ee.agent;

/**
 * Which files of a directory of the installation are copied: those whose names match one of the patterns.
 */
class FileRule {
    final String dirName;
    final String[] patterns;

    FileRule(String dirName, String[] patterns) {
        this.dirName = dirName;
        this.patterns = patterns;
    }
}
