/*
 * Ten states, from UNDEFINED and UNKNOWN through CRITICAL to BLOCKING.
 */
package com.fenvetra.ee.controller.api.constants;

public enum PerformanceState {
    UNDEFINED, UNKNOWN, NORMAL, WARNING, CRITICAL, EXECUTION, WAIT, IDLE, CPU, BLOCKING
}
