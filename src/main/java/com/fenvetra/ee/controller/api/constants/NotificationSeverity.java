/*
 * Three notification severities: INFO, WARN and ERROR.
 */
package com.fenvetra.ee.controller.api.constants;

public enum NotificationSeverity {
    INFO, WARN, ERROR
}
