package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ProbeEntry;
import com.fenvetra.ee.controller.api.dto.CustomExitPointDefinition;

/**
 * Static lookups of the custom exit point interceptors: the probe context (with its probe handles) of a
 * BCI context id, and the custom exit point definitions the controller configured, by id (kept by the
 * agent's CustomExitPointManager, which registers itself here).
 */
public final class CustomExitPointRegistry {

    private static volatile CustomExitPointManager manager;

    private CustomExitPointRegistry() {
    }

    static void setManager(CustomExitPointManager exitPointManager) {
        manager = exitPointManager;
    }

    public static ProbeEntry getBciContext(int bciContextId) {
        return AgentContext.getInstance().getRegistryHolder().getInterceptorRegistry().getInterceptor(bciContextId);
    }

    public static CustomExitPointDefinition getDefinition(long definitionId) {
        CustomExitPointManager current = manager;
        return current == null ? null : current.getDefinition(definitionId);
    }
}
