package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * Finds a started service by its type.
 */
public interface ServiceLookup {
    Service getServiceByType(Class type);
}
