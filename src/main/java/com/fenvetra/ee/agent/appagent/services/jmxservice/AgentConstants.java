package com.fenvetra.ee.agent.appagent.services.jmxservice;

import javax.inject.Singleton;

/**
 * Constants of the JMX service: the file (in the agent's configuration directory) that lists the
 * application servers whose MBean servers the agent looks for, and the type of the server found.
 */
@Singleton
public class AgentConstants
{
    public static final String APP_SERVER_CONFIG_FILE = "app-server-registry.xml";

    public static volatile String appServerType;
}
