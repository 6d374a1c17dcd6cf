package com.fenvetra.classpath.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import org.junit.Test;

public class PathResolverTest {

    @Test
    public void resolvesRelativePathAgainstParentAndKeepsAbsoluteOne() throws Exception {
        File dir = Files.createTempDirectory("resolver").toFile();
        File conf = new File(dir, "conf");
        conf.mkdir();
        assertEquals(conf.getCanonicalPath(), PathResolver.resolveCanonicalPath(dir.getPath(), "conf"));
        assertEquals(conf.getCanonicalPath(), PathResolver.resolveCanonicalPath("/elsewhere", conf.getAbsolutePath()));
    }

    @Test(expected = FileNotFoundException.class)
    public void refusesPathThatDoesNotExist() throws Exception {
        File dir = Files.createTempDirectory("resolver").toFile();
        PathResolver.resolveCanonicalPath(dir.getPath(), "missing");
    }
}
