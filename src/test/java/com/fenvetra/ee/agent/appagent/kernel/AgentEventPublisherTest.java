/*
 * Checks that the publisher sends events to its EventSink only while the health monitor reports
 * enabled, and remembers a digest only after its event has been sent. The test subclasses both,
 * overriding getEventSink and isReportingEnabled, and drives reporting through a flag it flips
 * between publishes.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.commonservices.EventSink;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The agent's event publisher: an event with a digest is published once per digest, counting only
 * events that reached the event buffer.
 */
public class AgentEventPublisherTest {

    @Test
    public void digestEventDroppedBeforeRegistrationIsPublishedLater() {
        // One-element array so the anonymous monitor can read a value the test changes later.
        final boolean[] reporting = { false };
        final List<Object> sent = new ArrayList<Object>();
        final EventSink sink = (EventSink) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { EventSink.class }, (proxy, method, args) -> sent.add(args[0]));
        AgentEventPublisher publisher = new AgentEventPublisher(null, new AgentHealthMonitor(null) {
            @Override
            public boolean isReportingEnabled() {
                return reporting[0];
            }
        }) {
            @Override
            public EventSink getEventSink() {
                return sink;
            }
        };

        publisher.publishErrorEvent("error", Collections.<String, String>emptyMap(), "error-digest", false);
        publisher.publishInfoEvent("info", Collections.<String, String>emptyMap(), "info-digest");
        // Reporting off: nothing sent, and the digests are not marked as published, since the same
        // digests go through below.
        assertEquals(0, sent.size());

        reporting[0] = true;
        publisher.publishErrorEvent("error", Collections.<String, String>emptyMap(), "error-digest", false);
        publisher.publishInfoEvent("info", Collections.<String, String>emptyMap(), "info-digest");
        // Two: one error and one info event, each with its own digest.
        assertEquals(2, sent.size());

        // once published, the same digest is not published again
        publisher.publishErrorEvent("error", Collections.<String, String>emptyMap(), "error-digest", false);
        publisher.publishInfoEvent("info", Collections.<String, String>emptyMap(), "info-digest");
        // Still two, because both digests were already published.
        assertEquals(2, sent.size());
    }
}
