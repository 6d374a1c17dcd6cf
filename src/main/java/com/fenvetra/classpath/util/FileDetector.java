package com.fenvetra.classpath.util;

import java.io.File;

/**
 * Looks through the files an agent adapter hands it (see the adapters' scanFiles) for changes,
 * reading at most the given number of bytes in all.
 */
public interface FileDetector {

    /**
     * @param files the files to check
     * @param maxBytes the most bytes read from the files together
     * @param description what the files are, for the log
     */
    void checkFiles(File[] files, long maxBytes, String description);

    /** As above, for files whose names carry their date in the given format. */
    void checkFiles(File[] files, long maxBytes, String description, java.text.SimpleDateFormat dateFormat);
}
