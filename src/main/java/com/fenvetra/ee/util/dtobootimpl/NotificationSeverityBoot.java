package com.fenvetra.ee.util.dtobootimpl;

/**
 * Boot-side copy of the controller's notification severities.
 */
public enum NotificationSeverityBoot {
    INFO, WARN, ERROR
}
