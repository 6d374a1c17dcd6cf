/*
 * Checks that a debug event sender passes a sync event to its listener at once and returns the
 * listener's answer. A plain event gets a null reply and reaches the listener only on the sender's
 * next run.
 */
package com.fenvetra.ee.agent.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.debug.api.AgentDebugger;
import com.fenvetra.ee.agent.debug.events.AgentDebugEvent;
import com.fenvetra.ee.agent.debug.events.AgentDebugEventBase;
import com.fenvetra.ee.util.logging.PrintStreamLogger;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AgentDebugEventSenderTest {

    @Test
    public void syncEventsAreAnsweredAtOnceOthersOnTheNextRun() {
        LogConfigFacade.configureAndGet(new PrintStreamLogger("debug"));
        AgentDebugEventSender sender = AgentDebugEventSender.getInstance();
        final List<AgentDebugEvent> seen = new ArrayList<AgentDebugEvent>();
        // Every listener call returns this answer, which is compared by identity with what onEvent
        // hands back.
        final AgentDebugEvent answer = new AgentDebugEventBase("answer", null) {
        };
        sender.registerListener(new AgentDebugger() {
            @Override
            public AgentDebugEvent onEvent(AgentDebugEvent event) {
                seen.add(event);
                return answer;
            }
        });

        AgentDebugEvent queued = new AgentDebugEventBase("queued", "data") {
        };
        AgentDebugEvent sync = new AgentDebugEventBase("sync", "data") {
            @Override
            public boolean isSync() {
                return true;
            }
        };

        assertNull(sender.onEvent(queued));
        assertSame(answer, sender.onEvent(sync));
        assertEquals(1, seen.size());
        // run delivers the event held back by the first onEvent call, so it becomes the second one
        // seen.
        sender.run();
        assertEquals(2, seen.size());
        assertSame(queued, seen.get(1));
    }
}
