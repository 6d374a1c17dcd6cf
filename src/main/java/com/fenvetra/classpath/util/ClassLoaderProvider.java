/*
 * Plugin class loader that, when the usual parent-first delegation finds nothing, looks up class
 * bytes and resources first in its added jar roots and then in its added directory roots. The add
 * methods fill the two root loaders, and every lookup reads from them. When a logger was supplied,
 * read failures are logged.
 */
package com.fenvetra.classpath.util;

import com.fenvetra.ee.util.logging.Logger2;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

/**
 * Class loader for agent plugins and services: loads classes and resources from the jar files and
 * directories added to it, after asking its parent.
 */
public class ClassLoaderProvider extends ClassLoader {

    private final JarResourceLoader jars = new JarResourceLoader();
    private final DirectoryResourceLoader directories = new DirectoryResourceLoader();
    private final Logger2 logger;

    public ClassLoaderProvider(ClassLoader parent, Logger2 logger) {
        super(parent);
        this.logger = logger;
    }

    public ClassLoaderProvider(com.fenvetra.ee.agent.appagent.kernel.ClassLoaderParams params) {
        // This constructor passes no logger, so read errors in findClass and findResource go
        // unlogged.
        this(params.getParent(), null);
    }

    /**
     * addJarPath and addJar register the path the same way, as a jar root.
     */
    public void addJarPath(String path) {
        jars.addRoot(path);
    }

    public void addJar(String path) {
        jars.addRoot(path);
    }

    public void addDirectory(String path) {
        directories.addRoot(path);
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        byte[] bytes = null;
        try {
            // A jar wins over a directory for the same name. An IOException from the jar lookup
            // skips the directory lookup and ends in ClassNotFoundException.
            bytes = jars.getResourceBytes(name);
            if (bytes == null) {
                bytes = directories.getResourceBytes(name);
            }
        } catch (IOException e) {
            if (logger != null) {
                logger.warn("Cannot read class " + name, e);
            }
        }
        if (bytes == null) {
            throw new ClassNotFoundException(name);
        }
        return defineClass(name, bytes, 0, bytes.length);
    }

    @Override
    protected URL findResource(String name) {
        try {
            URL url = jars.getResourceUrl(name);
            return url != null ? url : directories.getResourceUrl(name);
        } catch (IOException e) {
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug("Cannot find resource " + name, e);
            }
            return null;
        }
    }

    @Override
    protected Enumeration<URL> findResources(String name) {
        // Builds the enumeration from the single URL findResource returns, which may be null.
        return new UrlEnumeration(this, findResource(name));
    }
}
