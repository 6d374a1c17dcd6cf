/*
 * Three counter kinds: REGULAR_COUNTER, RATE_COUNTER and NO_ZEROFILL_COUNTER.
 */
package com.fenvetra.ee.controller.api.constants;

public enum MetricHoleHandlingType {
    REGULAR_COUNTER, RATE_COUNTER, NO_ZEROFILL_COUNTER
}
