package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.RuntimeState;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.events.AgentEventData;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

/**
 * Publishes the agent's events (errors, information, custom events) into the agent's event buffer,
 * from which they go to the controller, while the agent may report. An event given a digest is
 * published once per digest; a forced error event is flushed at once.
 */
@Singleton
public class AgentEventPublisher implements RuntimeState {
    private final EventBufferProvider settings;
    private final AgentHealthMonitor healthMonitor;
    private final Set<String> publishedDigests = ConcurrentHashMap.newKeySet();

    private static volatile AgentEventPublisher current;

    public AgentEventPublisher(EventBufferProvider settings, AgentHealthMonitor healthMonitor) {
        this.settings = settings;
        this.healthMonitor = healthMonitor;
        current = this;
    }

    /** The publisher the kernel created last, or null before. */
    static AgentEventPublisher current() {
        return current;
    }

    @Override
    public EventSink getEventSink() {
        return settings.getEventBuffer();
    }

    /** Adds the event to the buffer; false when the agent may not report now. */
    public boolean publish(AgentEventData event) {
        return add(event, false);
    }

    public boolean publishErrorEvent(String text, Map<String, String> eventKeys, boolean forceTrigger) {
        return add(new AgentEventData(System.currentTimeMillis(), NotificationSeverity.ERROR, EventType.APPLICATION_ERROR,
                eventKeys, text), forceTrigger);
    }

    public void publishErrorEvent(String text, Map<String, String> eventKeys, String digest, boolean forceTrigger) {
        if (firstOf(digest) && !publishErrorEvent(text, eventKeys, forceTrigger) && digest != null) {
            publishedDigests.remove(digest);
        }
    }

    public boolean publishInfoEvent(String text, Map<String, String> eventKeys) {
        return add(new AgentEventData(System.currentTimeMillis(), NotificationSeverity.INFO, EventType.AGENT_EVENT,
                eventKeys, text), false);
    }

    public void publishInfoEvent(String text, Map<String, String> eventKeys, String digest) {
        if (firstOf(digest) && !publishInfoEvent(text, eventKeys) && digest != null) {
            publishedDigests.remove(digest);
        }
    }

    public void publishEvent(String text, NotificationSeverity severity, EventType eventType,
            Map<String, String> eventKeys) {
        add(new AgentEventData(System.currentTimeMillis(), severity, eventType, eventKeys, text), false);
    }

    private boolean firstOf(String digest) {
        return digest == null || publishedDigests.add(digest);
    }

    private boolean add(AgentEventData event, boolean urgent) {
        if (!healthMonitor.isReportingEnabled()) {
            return false;
        }
        if (urgent) {
            getEventSink().addEventUrgent(event);
        } else {
            getEventSink().addEvent(event);
        }
        return true;
    }
}
