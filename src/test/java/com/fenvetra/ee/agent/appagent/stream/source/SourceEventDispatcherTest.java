/*
 * Sends two events for one pool through a dispatcher with a single listener, and checks that the
 * listener runs once per event and sees the latest event's value in the store's primary entry.
 */
package com.fenvetra.ee.agent.appagent.stream.source;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.AgentEvent;
import com.fenvetra.ee.agent.appagent.services.gcvisibility.GcStatsStore;
import com.fenvetra.ee.agent.appagent.services.gcvisibility.GcVisibilityListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * SourceEventDispatcher keeps each stream event in its GC statistics and hands them to its listeners.
 */
public class SourceEventDispatcherTest {

    @Test(timeout = 10000)
    public void eventOfYoungPoolReachesListeners() {
        final List<Long> counts = new ArrayList<Long>();
        GcVisibilityListener listener = new GcVisibilityListener() {
            public void onSample(GcStatsStore store) {
                counts.add(store.getPrimary().count);
            }
        };
        SourceEventDispatcher dispatcher = new SourceEventDispatcher(Collections.singletonList(listener));

        dispatcher.onEvent(new AgentEvent("PS Eden Space", "gc", 4096L, 1000L, null));
        // After the second event the primary count is expected to be 8192, the second event's
        // third argument, rather than the sum 12288 of both.
        dispatcher.onEvent(new AgentEvent("PS Eden Space", "gc", 8192L, 2000L, null));

        assertEquals(2, counts.size());
        assertEquals(8192L, counts.get(1).longValue());
    }
}
