package com.fenvetra.classpath.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Set;

/**
 * Interface for a class that actually does the resource loading from a concrete storage
 * (e.g. File Systems, JAR files, etc).
 */
public interface ResourceLoader {

    public abstract InputStream getResourceStream(String name) throws IOException;

    public abstract URL getResourceUrl(String name) throws IOException;

    public abstract byte[] getResourceBytes(String name) throws IOException;

    /** Gets all the roots for this loader.  For example, the Jar
    files for a class loader.*/
    public abstract Set<String> getRoots();
}
