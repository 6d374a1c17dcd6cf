package com.fenvetra.ee.agent.appagent.services.jmxservice;

/**
 * Told each new cumulative usage value read from the JVM, with the time it was read at.
 */
public interface UtilizationListener
{
    void update(long atTime, long newValue);
}
