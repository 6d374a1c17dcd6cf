/*
 * Loads key/value settings from a properties file named by a system property, reloading them on
 * each run before the inherited resolution runs; lookup answers keys from the values held after
 * the latest load.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.logging.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the controller settings and node names from the properties file whose path the system
 * property {@link ResolverConstants#CONST_I} names.
 */
public class FileResolver extends KeyedSettingsResolver {

    private final Properties values = new Properties();

    public FileResolver(Logger2 logger) {
        super(logger);
    }

    @Override
    public void run() {
        // Clearing first means a file that was removed or not found leaves no values from an
        // earlier run.
        values.clear();
        String path = ResolverConstants.CONST_I.isEmpty() ? null : SystemProperties.getProperty(ResolverConstants.CONST_I);
        if (path != null && new File(path).isFile()) {
            try (InputStream in = new FileInputStream(path)) {
                values.load(in);
            } catch (IOException e) {
                // A read failure is only logged; the run continues with whatever was loaded.
                logger.warn(getName() + " " + path, e);
            }
        }
        // Loading comes first so that lookups made during the inherited run see this run's values.
        super.run();
    }

    @Override
    protected String lookup(String key) {
        return values.getProperty(key);
    }
}
