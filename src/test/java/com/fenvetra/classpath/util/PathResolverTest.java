/*
 * Checks PathResolver in two cases. A relative child path is resolved against the parent directory
 * and returned in canonical form. An absolute path is returned unchanged whatever parent is given.
 * A path that names no file must raise FileNotFoundException.
 */
package com.fenvetra.classpath.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PathResolverTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void relativePathIsTakenUnderTheParentAbsoluteAsIs() throws Exception {
        File parent = folder.newFolder("conf");
        File child = new File(parent, "controller-info.xml");
        child.createNewFile();
        assertEquals(child.getCanonicalPath(),
                PathResolver.resolveCanonicalPath(parent.getPath(), "./controller-info.xml"));
        // The "/elsewhere" parent makes no difference here, because the child path is already
        // absolute.
        assertEquals(child.getPath(), PathResolver.resolveFile("/elsewhere", child.getAbsolutePath()).getPath());
    }

    @Test(expected = FileNotFoundException.class)
    public void missingFileIsReported() throws Exception {
        PathResolver.resolveCanonicalPath(folder.getRoot().getPath(), "missing.xml");
    }
}
