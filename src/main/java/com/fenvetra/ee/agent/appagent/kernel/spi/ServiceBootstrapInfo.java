package com.fenvetra.ee.agent.appagent.kernel.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigDefinition;

import java.util.Set;

/**
 * The services named in the configuration: the primary ones and the secondary ones.
 */
public interface ServiceBootstrapInfo {
    ConfigDefinition findEntry(String name);

    Set<String> getPrimaryNames();

    Set<String> getSecondaryNames();
}
