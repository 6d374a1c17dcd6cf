package com.fenvetra.ee.agent.appagent.services.jmxservice;

/**
 * Agent-wide JMX settings: the name of the application server the agent found itself in
 * (the matched entry of the app server registry), null while none is known.
 */
public class AgentConfig
{
    public static volatile String appServerName;
}
