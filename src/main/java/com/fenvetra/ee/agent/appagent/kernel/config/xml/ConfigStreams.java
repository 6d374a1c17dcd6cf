package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The agent configuration handed to the agent as a stream (instead of a file), read once.
 */
public final class ConfigStreams {
    private static volatile InputStream stream;

    private ConfigStreams() {
    }

    static InputStream openStream() throws IOException {
        InputStream in = stream;
        if (in == null) {
            throw new FileNotFoundException();
        }
        stream = null;
        return in;
    }
}
