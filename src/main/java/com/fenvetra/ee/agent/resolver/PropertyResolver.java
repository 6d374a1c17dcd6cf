package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.logging.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the controller settings and node names from the properties files among the given
 * configuration paths (those named *.properties); the first file that holds a name wins.
 */
public class PropertyResolver extends KeyedSettingsResolver {

    private final String[] paths;
    private Properties[] files;

    public PropertyResolver(Logger2 logger, String... paths) {
        super(logger);
        this.paths = paths;
    }

    @Override
    public void run() {
        Properties[] loaded = new Properties[paths == null ? 0 : paths.length];
        for (int index = 0; index < loaded.length; index++) {
            String path = paths[index];
            if (path != null && path.endsWith(".properties") && new File(path).isFile()) {
                Properties properties = new Properties();
                try (InputStream in = new FileInputStream(path)) {
                    properties.load(in);
                    loaded[index] = properties;
                } catch (IOException e) {
                    logger.warn(getName() + " " + path, e);
                }
            }
        }
        files = loaded;
        super.run();
    }

    @Override
    protected String lookup(String key) {
        for (Properties properties : files) {
            String value = properties == null ? null : properties.getProperty(key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
