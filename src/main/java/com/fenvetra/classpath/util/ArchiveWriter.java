package com.fenvetra.classpath.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Writes files into an archive, with a report of what was written.
 */
public interface ArchiveWriter {

    /** Line separator of the report. */
    String NEW_LINE = System.getProperty("line.separator", "\n");

    List<String> addFilesFromList(List<String> list);

    List<String> addFiles(String[] paths, int maxSize);

    void writeSection(File[] folderContents, int maxSize, String name);

    void writeDatedSection(File[] folderContents, int maxSize, String name, SimpleDateFormat formatter);

    void finishArchive();
}
