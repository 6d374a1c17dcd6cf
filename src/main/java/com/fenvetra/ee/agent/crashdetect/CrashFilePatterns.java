package com.fenvetra.ee.agent.crashdetect;

/**
 * Which files count as crash files: one exact file name, or else any name that matches one of the
 * patterns.
 */
class CrashFilePatterns {
    private final String fileName;
    private final String[] patterns;

    CrashFilePatterns(String fileName, String[] patterns) {
        this.fileName = fileName;
        this.patterns = patterns == null ? new String[0] : patterns;
    }

    static String getFileName(CrashFilePatterns config) {
        return config.fileName;
    }

    static String[] getPatterns(CrashFilePatterns config) {
        return config.patterns;
    }
}
