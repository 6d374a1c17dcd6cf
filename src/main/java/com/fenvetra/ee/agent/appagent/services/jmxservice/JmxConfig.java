package com.fenvetra.ee.agent.appagent.services.jmxservice;

import javax.inject.Singleton;

/**
 * Switches of the JMX service: whether JMX metrics are collected at all, and whether
 * MBean queries on request are turned off, and how long after start the service waits.
 */
@Singleton
public class JmxConfig
{
    private static volatile boolean enabled = true;

    private volatile boolean queryDisabled;

    private volatile int startupDelaySeconds;

    public static boolean isEnabled()
    {
        return enabled;
    }

    public static void setEnabled(boolean value)
    {
        enabled = value;
    }

    public boolean isQueryDisabled()
    {
        return queryDisabled;
    }

    public void setQueryDisabled(boolean value)
    {
        queryDisabled = value;
    }

    /** Seconds after the agent starts before the JMX service registers its own MBeans. */
    public int getStartupDelaySeconds()
    {
        return startupDelaySeconds;
    }

    public void setStartupDelaySeconds(int seconds)
    {
        startupDelaySeconds = seconds;
    }
}
