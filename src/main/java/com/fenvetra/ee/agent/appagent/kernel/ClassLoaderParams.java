package com.fenvetra.ee.agent.appagent.kernel;

/**
 * What a {@link com.fenvetra.classpath.util.ClassLoaderProvider} is built from: the loader it asks
 * first (null: the bootstrap loader, so the classes added to it load in isolation from the
 * agent's own).
 */
public class ClassLoaderParams {
    private final ClassLoader parent;

    public ClassLoaderParams(ClassLoader parent) {
        this.parent = parent;
    }

    public ClassLoader getParent() {
        return parent;
    }
}
