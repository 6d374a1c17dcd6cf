package com.fenvetra.ee.agent.appagent.stream.source;

import com.fenvetra.ee.agent.appagent.AgentEvent;
import com.fenvetra.ee.agent.appagent.services.gcvisibility.GcPoolClassifier;
import com.fenvetra.ee.agent.appagent.services.gcvisibility.GcStatsStore;

/**
 * GC statistics kept from stream events (SourceEventDispatcher): each event is one sample of the
 * memory pool it is named after, its value the count and its end the time of the sample. The first
 * young and old generation pools seen become the primary and secondary snapshots, as in
 * GcEventListener.
 */
public class DefaultGcStatsStore extends GcStatsStore<AgentEvent> {

    @Override
    public boolean include(long start, long end, AgentEvent event) {
        if (event == null || event.getName() == null) {
            return false;
        }
        String pool = event.getName();
        update(pool, event.getValue(), end);
        if (primaryKey == null && GcPoolClassifier.isPrimaryPool(pool)) {
            primaryKey = pool;
        } else if (secondaryKey == null && GcPoolClassifier.isSecondaryPool(pool)) {
            secondaryKey = pool;
        }
        return true;
    }
}
