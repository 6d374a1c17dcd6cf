package com.fenvetra.ee.agent.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The JVM's system properties and the process environment, as the agent reports them to the
 * controller at registration.
 */
public final class SystemDataSource {

    private SystemDataSource() {
    }

    public static String[] getSystemPropertyNames() {
        return System.getProperties().stringPropertyNames().toArray(new String[0]);
    }

    public static Map<String, String> getSystemProperties() {
        Properties properties = System.getProperties();
        Map<String, String> values = new HashMap<String, String>();
        for (String name : properties.stringPropertyNames()) {
            values.put(name, properties.getProperty(name));
        }
        return values;
    }

    public static Map<String, String> getEnvironmentVariables() {
        return new HashMap<String, String>(System.getenv());
    }
}
