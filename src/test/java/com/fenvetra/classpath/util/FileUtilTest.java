/*
 * Writes three property lines, runs FileUtil.replaceLinesTo from one file into a separate output
 * file, and checks the result. Only the line matched by "b=2" may have its "2" turned into "5";
 * the other lines must be copied in order.
 */
package com.fenvetra.classpath.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void replaceLinesKeepsTheLinesThatDoNotMatch() throws Exception {
        File read = folder.newFile("in.properties");
        File write = new File(folder.getRoot(), "out.properties");
        Files.write(read.toPath(), Arrays.asList("a=1", "b=2", "c=3"));
        FileUtil.replaceLinesTo(read, write, "b=2", "2", "5");
        assertEquals(Arrays.asList("a=1", "b=5", "c=3"), Files.readAllLines(write.toPath()));
    }
}
