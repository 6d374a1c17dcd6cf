package com.fenvetra.ee.util.collections.bounded;

/**
 * Names a bounded collection and its bound, for events about it.
 */
public class BoundedCollectionDescriptor {

    private final String name;
    private final String className;
    private final int maxSize;

    public BoundedCollectionDescriptor(String name, String className, int maxSize) {
        this.name = name;
        this.className = className;
        this.maxSize = maxSize;
    }

    public String getName() {
        return name;
    }

    /** Name of the class owning the collection. */
    public String getClassName() {
        return className;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
