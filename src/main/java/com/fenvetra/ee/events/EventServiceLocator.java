package com.fenvetra.ee.events;

import com.fenvetra.ee.controller.api.dto.BusinessTransactionMapDto;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.PairedNameValueHolder;
import com.fenvetra.ee.controller.api.dto.ResourceInfo;

import java.util.HashMap;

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

        /** Turns paired name/value pairs (primary, then secondary) into the details of an event. */
        public Map<String, String> toDetails(PairedNameValueHolder holder) {
            Map<String, String> details = new HashMap<String, String>();
            addPairs(details, holder.getPrimaryPairs());
            addPairs(details, holder.getSecondaryPairs());
            return details;
        }

        /** The details that identify the resource an event is about: the resource info's name/value pairs. */
        public Map<String, String> createResourceIdentifier(ResourceInfo resourceInfo) {
            Map<String, String> details = new HashMap<String, String>();
            addPairs(details, resourceInfo.getPairs());
            return details;
        }

        private static void addPairs(Map<String, String> details, NameValuePair[] pairs) {
            if (pairs != null) {
                for (NameValuePair pair : pairs) {
                    details.put(pair.getName(), pair.getValue());
                }
            }
        }
    }
}
