package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Knows which service each watched property of the agent configuration belongs to, as the services
 * registered their property listeners.
 */
public class ConfigFileListener {
    private final Map<String, String> serviceByProperty = new ConcurrentHashMap<String, String>();

    public void registerProperty(String serviceName, String propertyName) {
        serviceByProperty.put(propertyName, serviceName);
    }

    /** The service the property belongs to, or null when no service registered it. */
    public String getServiceName(String propertyName) {
        return propertyName == null ? null : serviceByProperty.get(propertyName);
    }
}
