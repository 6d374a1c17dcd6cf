package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.CustomExitPointDefinition;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

/**
 * The custom exit point definitions the controller configured, by id. A configuration answer
 * replaces them as a whole (the transaction monitor then refreshes its instrumentation); they are
 * cleared when the configuration handler shuts down.
 */
@Singleton
public class CustomExitPointManager {

    private final Map<Long, CustomExitPointDefinition> definitionsById = new ConcurrentHashMap<Long, CustomExitPointDefinition>();

    public CustomExitPointManager() {
        CustomExitPointRegistry.setManager(this);
    }

    /** The definition with this id, or null (CustomExitPointRegistry.getDefinition). */
    public CustomExitPointDefinition getDefinition(long id) {
        return definitionsById.get(Long.valueOf(id));
    }

    public synchronized void updateExitPointDefinitions(Collection<CustomExitPointDefinition> definitions) {
        Map<Long, CustomExitPointDefinition> updated = new HashMap<Long, CustomExitPointDefinition>();
        if (definitions != null) {
            for (CustomExitPointDefinition definition : definitions) {
                if (definition != null) {
                    updated.put(Long.valueOf(definition.getId()), definition);
                }
            }
        }
        definitionsById.putAll(updated);
        definitionsById.keySet().retainAll(updated.keySet());
    }

    public synchronized void clearExitPoints() {
        definitionsById.clear();
    }
}
