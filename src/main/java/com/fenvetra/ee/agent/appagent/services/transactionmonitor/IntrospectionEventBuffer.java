package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTDiscoveryConfig;
import com.fenvetra.ee.events.TransientEventData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The events a POJO introspection session recorded and has not handed over yet (bounded). The events
 * pending are handed over as one section: one event (the first's session and operation) with the data
 * of them all; events left over for longer than the stale time are discarded.
 */
public class IntrospectionEventBuffer {

    /** How long an event waits to be handed over before it is discarded as stale. */
    static final long STALE_MILLIS = 60000L;

    private final int limit;
    private final List<TransientEventData> events = new ArrayList<TransientEventData>();
    private final List<Long> times = new ArrayList<Long>();

    public IntrospectionEventBuffer(int limit) {
        this.limit = limit;
    }

    /** Adds the given events (TransientEventData) while the buffer is not full. */
    public synchronized void add(Object[] recorded) {
        for (Object event : recorded) {
            if (events.size() >= limit) {
                return;
            }
            events.add((TransientEventData) event);
            times.add(Long.valueOf(Clock.currentTimeMillis()));
        }
    }

    public synchronized boolean isFull() {
        return events.size() >= limit;
    }

    /** Drops the events that waited longer than the stale time. */
    public synchronized void discardStale() {
        long oldest = Clock.currentTimeMillis() - STALE_MILLIS;
        Iterator<Long> time = times.iterator();
        Iterator<TransientEventData> event = events.iterator();
        while (time.hasNext()) {
            event.next();
            if (time.next().longValue() < oldest) {
                time.remove();
                event.remove();
            }
        }
    }

    /**
     * The events pending as one event (the discovery config is not used: the events carry their
     * session's ids), or null when none are pending; the buffer is emptied.
     */
    public synchronized TransientEventData getCurrentSection(TransientBTDiscoveryConfig discoveryConfig) {
        if (events.isEmpty()) {
            return null;
        }
        TransientEventData first = events.get(0);
        List<Object> data = new ArrayList<Object>();
        for (TransientEventData event : events) {
            if (event.getData() != null) {
                for (Object item : event.getData()) {
                    data.add(item);
                }
            }
        }
        TransientEventData section = new TransientEventData();
        section.setOperation(first.getOperation());
        section.setSessionType(first.getSessionType());
        section.setSessionId(first.getSessionId());
        section.setOpId(first.getOpId());
        section.setNodeId(first.getNodeId());
        section.setTransientBTSessionId(first.getTransientBTSessionId());
        section.setTransientBTSessionOperationId(first.getTransientBTSessionOperationId());
        section.setData(data.toArray((Object[]) java.lang.reflect.Array.newInstance(
                first.getData() == null ? Object.class : first.getData().getClass().getComponentType(), data.size())));
        events.clear();
        times.clear();
        return section;
    }
}
