/*
 * Callback that is handed a GcStatsStore through onSample.
 */
package com.fenvetra.ee.agent.appagent.services.gcvisibility;

public interface GcVisibilityListener {
    void onSample(GcStatsStore store);
}
