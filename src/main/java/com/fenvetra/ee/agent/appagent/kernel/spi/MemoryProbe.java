package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * Reads the memory use and the garbage collections of the JVM.
 */
public interface MemoryProbe {
    java.lang.management.MemoryUsage getMemoryUsage();

    long getCollectionCount();

    long getCollectionTime();
}
