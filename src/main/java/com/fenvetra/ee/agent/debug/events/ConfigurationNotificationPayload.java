package com.fenvetra.ee.agent.debug.events;

import java.io.Serializable;

/**
 * The text of a configuration-channel notification, sent to the agent debuggers as the object of a
 * configuration debug event.
 */
public class ConfigurationNotificationPayload implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String message;

    public ConfigurationNotificationPayload(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
