/*
 * Five experience grades for a request, ordinals 0 to 4.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

public enum RequestUserExperience {
    NORMAL, SLOW, VERY_SLOW, STALL, ERROR
}
