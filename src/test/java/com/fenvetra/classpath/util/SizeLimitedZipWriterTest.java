/*
 * Writes two files that share the name agent.log, taken from different folders, into one zip
 * through SizeLimitedZipWriter. It then counts the archive entries whose names start with
 * agent.log. Two such entries mean the second file was not dropped because of the repeated name.
 * Using startsWith lets the writer give the second entry a changed name.
 */
package com.fenvetra.classpath.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SizeLimitedZipWriterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void filesWithTheSameNameInTwoFoldersAreBothWritten() throws Exception {
        File first = new File(folder.newFolder("node1"), "agent.log");
        File second = new File(folder.newFolder("node2"), "agent.log");
        Files.write(first.toPath(), Arrays.asList("one"));
        Files.write(second.toPath(), Arrays.asList("two"));
        File zip = new File(folder.getRoot(), "logs.zip");

        SizeLimitedZipWriter writer = new SizeLimitedZipWriter(zip.getPath(), new StringBuilder(), null);
        // The 1 MiB limit (1024 * 1024 bytes) is far above the few bytes written, and the test
        // expects addFiles to return null.
        assertNull(writer.addFiles(new String[] { first.getPath(), second.getPath() }, 1024 * 1024));
        // finishArchive must run before the zip is read back, so the archive is complete on disk.
        writer.finishArchive();

        List<String> names = new ArrayList<String>();
        ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
        try {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                if (e.getName().startsWith("agent.log")) {
                    names.add(e.getName());
                }
            }
        } finally {
            in.close();
        }
        assertEquals(2, names.size());
    }
}
