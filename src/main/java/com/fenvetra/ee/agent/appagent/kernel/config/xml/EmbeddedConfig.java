package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The agent configuration embedded in the agent's own classes (used when the host embeds the agent
 * and there is no configuration file to watch).
 */
final class EmbeddedConfig {
    // Resource name of the embedded configuration (hidden in this build: empty).
    private static final String RESOURCE = "";

    private EmbeddedConfig() {
    }

    static InputStream open() throws IOException {
        InputStream in = EmbeddedConfig.class.getResourceAsStream(RESOURCE);
        if (in == null) {
            throw new FileNotFoundException(RESOURCE);
        }
        return in;
    }
}
