package com.fenvetra.ee.util.memory;

/** Measures the memory an object holds: the object and what it references, within the calculator's limits. */
public interface ObjectSizeCalculator {
    /**
     * @param root      the object measured
     * @param reference the name the object is monitored under
     * @param configId  the id of the configuration it is monitored for
     * @return the bytes of the object and the objects reached from it
     */
    long calculateSize(Object root, String reference, long configId);

    /** The most objects of one class counted in one measurement. */
    void setClassLimit(int classLimit);

    /** How many references deep a measurement follows. */
    void setDepth(int depth);
}
