package com.fenvetra.ee.agent.appagent.kernel.spi.data;

import java.util.Set;

/**
 * A service's entry with the services it needs started before it: the required ones
 * ({@link #getIncludes()}) and the optional ones ({@link #getExcludes()}).
 */
public interface ServiceDefinition extends ServiceConfig {
    Set<String> getIncludes();

    Set<String> getExcludes();
}
