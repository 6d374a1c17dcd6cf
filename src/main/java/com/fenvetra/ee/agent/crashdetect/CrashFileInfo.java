package com.fenvetra.ee.agent.crashdetect;

/**
 * A file a crashed JVM left behind: what it says about the crash and when it was written.
 */
public interface CrashFileInfo {
    boolean matchesPid(long pid);

    String getContent();

    long getTimestamp();
}
