/*
 * Declares an empty class with no members.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor;

public class ObjectMonitorUtils {
}
