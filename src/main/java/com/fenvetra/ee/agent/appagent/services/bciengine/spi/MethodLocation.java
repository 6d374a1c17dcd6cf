package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * A method being instrumented: its name and JVM descriptor.
 */
public interface MethodLocation {
    String getMethodName();

    String getDescriptor();
}
