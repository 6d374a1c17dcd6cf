package com.fenvetra.ee.events;

/**
 * Turns an {@link EventMessage} into the summary text of the event that reports it.
 */
public final class EventSummaryFormatter {
    private static final EventSummaryFormatter INSTANCE = new EventSummaryFormatter();

    private EventSummaryFormatter() {
    }

    public static EventSummaryFormatter getInstance() {
        return INSTANCE;
    }

    public String format(EventMessage message) {
        return message == null ? null : message.name();
    }
}
