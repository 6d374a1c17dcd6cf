package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import java.io.File;
import java.util.Map;

/**
 * Keeps the last-modified times of the watched configuration files, by file name.
 */
final class TimestampHelper {

    private TimestampHelper() {
    }

    /** Records the file's current last-modified time (0 when it does not exist). */
    static void initTimestamp(Map<String, Long> timestamps, String fileName) {
        timestamps.put(fileName, new File(fileName).lastModified());
    }
}
