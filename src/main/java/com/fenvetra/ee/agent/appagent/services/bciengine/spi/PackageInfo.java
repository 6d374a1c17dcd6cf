package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * The package a class being matched belongs to, with the loader that defines it.
 */
public class PackageInfo {
    private final String name;
    private final ClassLoader classLoader;

    public PackageInfo(String name, ClassLoader classLoader) {
        this.name = name;
        this.classLoader = classLoader;
    }

    public static PackageInfo of(ClassDescriptor descriptor) {
        return new PackageInfo(descriptor.getPackageName(), descriptor.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }
}
