package com.fenvetra.classpath.util;

import com.fenvetra.ee.controller.api.constants.EventType;

/**
 * Converts an event type (the controller's own or the boot-side copy, EventTypeBoot) into the
 * controller's event type of the same name.
 */
public final class EventTypeConverter {
    private EventTypeConverter() {
    }

    /** The controller event type named like the given one, null when there is none. */
    public static EventType convert(Enum<?> eventType) {
        if (eventType == null) {
            return null;
        }
        if (eventType instanceof EventType) {
            return (EventType) eventType;
        }
        for (EventType value : EventType.values()) {
            if (value.name().equals(eventType.name())) {
                return value;
            }
        }
        return null;
    }
}
