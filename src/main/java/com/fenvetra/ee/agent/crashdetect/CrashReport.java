package com.fenvetra.ee.agent.crashdetect;

import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.Map;

/**
 * Told when the crash of an earlier JVM of this node is found, and tells the crash collector where to
 * report it.
 */
public interface CrashReport {
    void onCrash(CrashCollector crashCollector, Map<String, String> env, Map<String, String> fileToFileName,
            String uniqueId, long timeInMillis);

    String getControllerHost();

    int getControllerPort();

    String getMachineId();

    String getAccountKey();

    String getAgentLabel();

    TaskScheduler getScheduler();

    String getUniqueHostInformation();
}
