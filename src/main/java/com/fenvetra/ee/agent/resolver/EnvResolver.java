package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.logging.Logger2;

/**
 * Reads the controller settings and node names from the process environment.
 */
public class EnvResolver extends KeyedSettingsResolver {

    public EnvResolver(Logger2 logger) {
        super(logger);
    }

    @Override
    protected String lookup(String key) {
        return System.getenv(key);
    }
}
