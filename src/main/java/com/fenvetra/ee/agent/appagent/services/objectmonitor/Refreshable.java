/*
 * Declares a single no-argument, no-result refresh callback.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor;

public interface Refreshable {
    void refresh();
}
