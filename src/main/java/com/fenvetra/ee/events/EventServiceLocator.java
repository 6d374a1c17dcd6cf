package com.fenvetra.ee.events;

import com.fenvetra.ee.controller.api.dto.BusinessTransactionMapDto;

import java.util.Map;

/**
 * Gives the event code the helpers it shares, such as the converter of transfer objects into the
 * detail map of an event.
 */
public final class EventServiceLocator {
    private static final EventServiceLocator INSTANCE = new EventServiceLocator();

    private final DetailsConverter detailsConverter = new DetailsConverter();

    private EventServiceLocator() {
    }

    public static EventServiceLocator getInstance() {
        return INSTANCE;
    }

    public DetailsConverter getDetailsConverter() {
        return detailsConverter;
    }

    /** Turns a transfer object into the name/value details of an event. */
    public static final class DetailsConverter {
        public Map<String, String> toDetails(BusinessTransactionMapDto dto) {
            return dto.toStringMap();
        }
    }
}
