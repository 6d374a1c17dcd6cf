package com.fenvetra.classpath.util;

import com.fenvetra.ee.controller.api.constants.NotificationSeverity;

/**
 * Converts a notification severity (the controller's own or the boot-side copy,
 * NotificationSeverityBoot) into the controller's severity of the same name.
 */
public final class NotificationSeverityConverter {
    private NotificationSeverityConverter() {
    }

    /** The controller severity named like the given one, null when there is none. */
    public static NotificationSeverity convert(Enum<?> severity) {
        if (severity == null) {
            return null;
        }
        if (severity instanceof NotificationSeverity) {
            return (NotificationSeverity) severity;
        }
        for (NotificationSeverity value : NotificationSeverity.values()) {
            if (value.name().equals(severity.name())) {
                return value;
            }
        }
        return null;
    }
}
