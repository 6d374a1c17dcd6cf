package com.fenvetra.ee.agent.resolver;

import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.logging.Logger2;

/**
 * Reads the controller settings and node names from the JVM's system properties.
 */
public class SystemResolver extends KeyedSettingsResolver {

    public SystemResolver(Logger2 logger) {
        super(logger);
    }

    @Override
    protected String lookup(String key) {
        return SystemProperties.getProperty(key);
    }
}
