package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Base of the class-level filters that decide which classes a group of rules
 * (a rule set) may touch at all.
 */
public abstract class ClassMatcher {
    public abstract boolean matches(ClassDescriptor descriptor);

    /** Loads the classes the matcher needs, so no class loads while a class is being transformed. */
    public void preloadClasses() throws ClassNotFoundException {
        Class.forName(ClassDescriptor.class.getName());
    }
}
