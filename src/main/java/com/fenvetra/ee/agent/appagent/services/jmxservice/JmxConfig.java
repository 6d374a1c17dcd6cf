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

    private volatile int pollIntervalSeconds;

    private volatile int retryLimit;

    private volatile String name;

    public static boolean isEnabled()
    {
        return enabled;
    }

    public static void setEnabled(boolean value)
    {
        enabled = value;
    }

    /** Name of the JMX collection the configuration is for, as the collectors log it. */
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public boolean isQueryDisabled()
    {
        return queryDisabled;
    }

    /** Seconds after the agent starts before the JMX service registers its own MBeans. */
    public int getStartupDelaySeconds()
    {
        return startupDelaySeconds;
    }

    /** Seconds between two polls of the application server MBeans. */
    public int getPollIntervalSeconds()
    {
        return pollIntervalSeconds;
    }

    public void setPollIntervalSeconds(int seconds)
    {
        pollIntervalSeconds = seconds;
    }

    /** Failed reads of an MBean attribute after which it is no longer polled. */
    public void setRetryLimit(int limit)
    {
        retryLimit = limit;
    }

    public int getRetryLimit()
    {
        return retryLimit;
    }
}
