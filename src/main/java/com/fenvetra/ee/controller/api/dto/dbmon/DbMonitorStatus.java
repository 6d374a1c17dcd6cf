/*
 * Carries three status parts for database monitoring, a performance state, a collector status and
 * an event summary, as plain get/set fields that default to null. DbServerDetails extends it, so
 * every server detail object carries these three parts as well.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.constants.PerformanceState;
import com.fenvetra.ee.controller.api.dto.EventSummary;

@InstrumentationHint(enabled = true)
public class DbMonitorStatus {
    private PerformanceState performanceState;
    private DBCollectorStatus collectorStatus;
    private EventSummary eventSummary;

    public EventSummary getEventSummary() {
        return eventSummary;
    }

    public void setEventSummary(EventSummary eventSummary) {
        this.eventSummary = eventSummary;
    }

    public PerformanceState getPerformanceState() {
        return performanceState;
    }

    public void setPerformanceState(PerformanceState performanceState) {
        this.performanceState = performanceState;
    }

    /**
     * The accessor name says dbCollectorStatus while the field is collectorStatus, so
     * accessor-based code and field-based code see different property names.
     */
    public DBCollectorStatus getDbCollectorStatus() {
        return collectorStatus;
    }

    public void setDbCollectorStatus(DBCollectorStatus collectorStatus) {
        this.collectorStatus = collectorStatus;
    }
}
