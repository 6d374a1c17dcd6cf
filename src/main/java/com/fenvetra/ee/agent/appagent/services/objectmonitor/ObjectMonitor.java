package com.fenvetra.ee.agent.appagent.services.objectmonitor;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryAlert;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryRequest;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;

public interface ObjectMonitor {
    public boolean shouldTrack(Object obj, int transactionId, ApplicationDiagnosticDataType type);
    public boolean handleAlert(MemoryAlert alert);
    public boolean handleRequest(MemoryRequest request);
    public MemoryRequest getRequest(long requestId);
    public MemoryAlert getAlert(long alertId);
    public Long getIdByName(String name);
    public Long getId(Object obj);
    public boolean isActive(long requestId);
}
