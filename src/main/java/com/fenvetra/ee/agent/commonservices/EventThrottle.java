package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.events.AgentEventData;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps an event of one kind from being sent more often than its callers allow, and sends the warning
 * events that pass.
 */
public class EventThrottle {
    /**
     * Interval for {@link #isAllowed(String)}: at most once per 15 minutes, as the callers of
     * {@link #shouldReport(EventType, long)} ask.
     */
    private static final long DEFAULT_INTERVAL_MILLIS = 900000L;

    private final EventSink sink;
    private final Map<Object, Long> lastReported = new HashMap<Object, Long>();

    public EventThrottle(EventSink sink) {
        this.sink = sink;
    }

    /**
     * @return true, and the time is noted, when no event of this type passed in the last
     *         {@code intervalMillis}
     */
    public boolean shouldReport(EventType type, long intervalMillis) {
        return pass(type, intervalMillis);
    }

    public boolean isAllowed(String key) {
        return pass(key, DEFAULT_INTERVAL_MILLIS);
    }

    public void report(EventType type, String summary) {
        report(type, summary, null);
    }

    public void report(EventType type, String summary, Map<String, String> details) {
        sink.addEvent(new AgentEventData(Clock.currentTimeMillis(), NotificationSeverity.WARN, type, details, summary));
    }

    /**
     * Sends a warning agent event of the given subtype.
     */
    public void sendWarning(String subType, String summary, Map<String, String> details) {
        AgentEventData event = new AgentEventData(Clock.currentTimeMillis(), NotificationSeverity.WARN,
                EventType.AGENT_EVENT, details, summary);
        event.setSubType(subType);
        sink.addEvent(event);
    }

    private synchronized boolean pass(Object key, long intervalMillis) {
        long now = Clock.currentTimeMillis();
        Long last = lastReported.get(key);
        if (last != null && now - last < intervalMillis) {
            return false;
        }
        lastReported.put(key, now);
        return true;
    }
}
