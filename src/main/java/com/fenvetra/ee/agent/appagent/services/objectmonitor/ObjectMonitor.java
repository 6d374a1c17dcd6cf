/*
 * Declares a monitor that examines objects for a transaction, tracks memory alerts and memory
 * requests, looks up requests and alerts by id, and resolves ids from a name or an object.
 * Implementations supply the eight abstract methods; each default method forwards to exactly one
 * of them, so overriding an abstract member changes its aliases too.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryAlert;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryRequest;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;

public interface ObjectMonitor {
    public boolean examine(Object obj, int transactionId, ApplicationDiagnosticDataType type);
    public boolean track(MemoryAlert alert);
    public boolean trackRequest(MemoryRequest request);
    public MemoryRequest getRequest(long requestId);
    public MemoryAlert getAlert(long alertId);
    public Long getTrackedId(String name);
    public Long getEntryId(Object obj);
    public boolean hasLiveObjects(long requestId);

    // The forms the monitor's callers use for the members above.
    default boolean reportObject(Object obj, int transactionId, ApplicationDiagnosticDataType type) {
        return examine(obj, transactionId, type);
    }

    default boolean submitAlert(MemoryAlert alert) {
        return track(alert);
    }

    default boolean submit(MemoryRequest request) {
        return trackRequest(request);
    }

    default MemoryRequest getMemoryRequest(long requestId) {
        return getRequest(requestId);
    }

    default MemoryAlert getMemoryAlert(long alertId) {
        return getAlert(alertId);
    }

    default Long getEntityIdByClassName(String name) {
        return getTrackedId(name);
    }

    /**
     * getEntityId and getObjectId both forward to getEntryId, so the two names always give the
     * same answer for the same object.
     */
    default Long getEntityId(Object obj) {
        return getEntryId(obj);
    }

    default Long getObjectId(Object obj) {
        return getEntryId(obj);
    }

    /**
     * Reports monitoring through hasLiveObjects, so a request counts as monitored only while that
     * check holds.
     */
    default boolean isMonitored(long requestId) {
        return hasLiveObjects(requestId);
    }
}
