package com.fenvetra.ee.agent.appagent.kernel.spi.data;

/**
 * A service's entry in the configuration.
 */
public interface ServiceConfig {
    ConfigData getData();
}
