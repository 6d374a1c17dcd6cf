package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere.WebSphereConnectionConfig;

/**
 * Holds the connection to the application server's admin interface that the WebSphere loaders
 * send their requests over; null while no connection is configured.
 */
public class ConnectionConfigRegistry {
    private static volatile WebSphereConnectionConfig connectionConfig;

    public static WebSphereConnectionConfig getConnectionConfig() {
        return connectionConfig;
    }
}
