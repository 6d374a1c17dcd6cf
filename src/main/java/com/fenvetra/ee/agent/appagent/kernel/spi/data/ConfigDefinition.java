package com.fenvetra.ee.agent.appagent.kernel.spi.data;

/**
 * A named service definition of the configuration.
 */
public interface ConfigDefinition extends ServiceDefinition {
    String getName();
}
