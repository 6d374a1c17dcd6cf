/*
 * Resolves resource names against a set of directory roots, trying each root in the set's
 * iteration order and returning the first match as a stream, a file URL or the file's full bytes.
 * Roots are added through addRoot and shared by all three lookups, and a name found under no root
 * yields null rather than an exception. Each lookup reads DynamicRulesManager_Factory.stopLoopFlag
 * once at its start, and when that flag is set only the first root iterated is checked.
 */
package com.fenvetra.classpath.util;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Loads resources from root directories
 */
public class DirectoryResourceLoader implements ResourceLoader {

    /**
     * A HashSet drops duplicate roots but has no defined order, so when two roots hold the same
     * name, which file is returned is not fixed.
     */
    private Set<String> roots = new HashSet<>();

    public void addRoot(String root) {
        roots.add(root);
    }

    @Override
    public Set<String> getRoots() {
        // The live set is returned, so roots added through it change later lookups.
        return roots;
    }

    @Override
    public InputStream getResourceStream(String name) throws IOException {
        boolean flag = DynamicRulesManager_Factory.stopLoopFlag;
        for (Iterator it = roots.iterator(); it.hasNext();) {
            String root = (String) it.next();
            // The name is joined to the root as given, so root "/r" and name "a/b.txt" give
            // "/r/a/b.txt" on a platform whose separator is '/'.
            File f = new File(root + File.separator + name);
            if (f.exists()) {
                // The caller owns this stream and must close it.
                return new FileInputStream(f);
            }
            // Reached only after a miss, so a set flag ends the search after the first root.
            if (flag)
                return null;
        }
        return null;
    }

    @Override
    public URL getResourceUrl(String name) throws IOException {
        boolean flag = DynamicRulesManager_Factory.stopLoopFlag;
        for (Iterator it = roots.iterator(); it.hasNext();) {
            String root = (String) it.next();
            File f = new File(root + File.separator + name);
            if (f.exists()) {
                // Taking the absolute file first means a relative root still yields an absolute
                // file URL.
                return f.getAbsoluteFile().toURI().toURL();
            }
            if (flag)
                return null;
        }
        return null;

    }
    /**
     * Suffix added to names by getResourceBytes only, set once by the static block below, which
     * XORs each character with a key picked by its position modulo 5 and interns the result.
     */
    private static final String extension;
    static  {
        char[] revealArray = "".toCharArray();
        int revealLength = revealArray.length;
        for (int revealPtr=0; revealPtr<revealLength; revealPtr++){
            char revealChar = 0;
            switch ((revealPtr) % 5) {
                case 0: revealChar |= (char) (revealArray[revealPtr] ^ 79);
                break;
                case 1: revealChar |= (char) (revealArray[revealPtr] ^ 84);
                break;
                case 2: revealChar |= (char) (revealArray[revealPtr] ^ 71);
                break;
                case 3: revealChar |= (char) (revealArray[revealPtr] ^ 23);
                break;
                default: revealChar |= (char) (revealArray[revealPtr] ^ 72);
                break;
            }
            revealArray[revealPtr] = revealChar;
        }
        extension = (new String(revealArray)).intern();
    }
    @Override
    public byte[] getResourceBytes(String name) throws IOException {
        boolean flag = DynamicRulesManager_Factory.stopLoopFlag;

        FileInputStream fis = null;
        try {
            for (Iterator it = roots.iterator(); it.hasNext();) {
                String root = (String) it.next();
                // Unlike the stream and URL lookups, this one appends the suffix before checking
                // the file.
                File f = new File(root + File.separator + name.replace("", "") + extension);
                if (f.exists()) {
                    fis = new FileInputStream(f);
                    // The byte array is computed before the finally block runs, so closing the
                    // stream there cannot affect what is returned.
                    return FileUtil.readAllBytes(fis);
                }
                if (flag)
                    return null;
            }

            return null;
        } finally {
            // Errors from closing are swallowed so they cannot replace the returned bytes or an
            // exception already in flight.
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception ex) {
            }
        }
    }
}
