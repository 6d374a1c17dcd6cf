package com.fenvetra.ee.controller.api.dto.transactionmonitor;

public enum SnapshotPolicy {
    CONTINUING, HOTSPOT, ERROR_SAMPLING, INFLIGHT_SLOW_SESSION, SLOW_DIAGNOSTIC_SESSION, ERROR_DIAGNOSTIC_SESSION
}
