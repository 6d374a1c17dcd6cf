package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the exit calls met so far. Names of the exit calls by the backend they go to: once
 * a handler named an exit call, later calls to the same backend take that name without being
 * resolved again.
 */
public class ExitCallRegistry {
    private static final Map<ExitCallInfo, String> namesByBackend = new ConcurrentHashMap<ExitCallInfo, String>();

    /** The name registered for the backend of the key, or null. */
    static String lookupName(ExitCallKey key) {
        ExitCallInfo info = key.getInfo();
        return info != null ? namesByBackend.get(info) : null;
    }

    /** Registers the name of a resolved exit call under its backend. */
    static void register(ExitCallNode exitCall) {
        ExitCallInfo info = exitCall.getExitCallInfo();
        String name = exitCall.getName2();
        if (info != null && name != null) {
            namesByBackend.put(info, name);
        }
    }

    // The backends of the transaction monitor (an instance per monitor): the backend ids met, the component each resolved to,
    // and which were found to belong to another component and reported.
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext;
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallConfig config;
    private final Map<Long, String> componentIds = new ConcurrentHashMap<Long, String>();
    private final Map<Long, Boolean> registeredBackends = new ConcurrentHashMap<Long, Boolean>();
    private final Map<Long, Boolean> foreignBackends = new ConcurrentHashMap<Long, Boolean>();
    private final Map<Long, Boolean> reportedBackends = new ConcurrentHashMap<Long, Boolean>();

    public ExitCallRegistry(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext,
                            com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallConfig config) {
        this.agentContext = agentContext;
        this.config = config;
    }

    /** A backend id named by an incoming correlation header. */
    public void registerBackend(Long backendId) {
        if (backendId != null && registeredBackends.put(backendId, Boolean.TRUE) == null) {
            changed = true;
        }
    }

    public boolean isRegistered(Long backendId) {
        return backendId != null && registeredBackends.containsKey(backendId);
    }

    /** The backend resolved to the component (tier) of this id. */
    public void setComponentId(com.fenvetra.ee.agent.util.LongBox backendId, String componentId) {
        if (backendId != null && backendId.getValue() != null && componentId != null) {
            componentIds.put(backendId.getValue(), componentId);
            changed = true;
        }
    }

    /** The id of the component the backend resolved to, or null. */
    public String getComponentId(com.fenvetra.ee.agent.util.LongBox backendId) {
        return backendId == null || backendId.getValue() == null ? null : componentIds.get(backendId.getValue());
    }

    /** Whether the backend is not yet known as another component's. */
    public boolean isUnresolved(com.fenvetra.ee.agent.util.LongBox backendId) {
        return backendId != null && backendId.getValue() != null && !foreignBackends.containsKey(backendId.getValue());
    }

    public void markForeign(Long backendId) {
        if (backendId != null && foreignBackends.put(backendId, Boolean.TRUE) == null) {
            changed = true;
        }
    }

    /** Whether backends were registered, resolved or found foreign since the last reset (the registry's refresh reports them). */
    public boolean hasChanges() {
        return changed;
    }

    /** The backend ids registered that are not resolved to a component yet. */
    public java.util.Collection<Long> getPendingExitCalls() {
        java.util.List<Long> pending = new java.util.ArrayList<Long>();
        for (Long backendId : registeredBackends.keySet()) {
            if (!componentIds.containsKey(backendId)) {
                pending.add(backendId);
            }
        }
        return pending;
    }

    /** Forgets the backends (the business transaction registry is cleared). */
    public void reset() {
        componentIds.clear();
        registeredBackends.clear();
        foreignBackends.clear();
        reportedBackends.clear();
        changed = false;
    }

    private volatile boolean changed;

    public boolean isReported(com.fenvetra.ee.agent.util.LongBox backendId) {
        return backendId != null && backendId.getValue() != null && reportedBackends.containsKey(backendId.getValue());
    }

    public void markReported(com.fenvetra.ee.agent.util.LongBox backendId) {
        if (backendId != null && backendId.getValue() != null) {
            reportedBackends.put(backendId.getValue(), Boolean.TRUE);
        }
    }
}
