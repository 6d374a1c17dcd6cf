/*
 * Holds a compile-time boolean switch for the object monitor, fixed at false.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor;

public abstract class ObjectMonitorFlags {
    public static final boolean ENABLED = false;
}
