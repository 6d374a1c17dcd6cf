package com.fenvetra.ee.agent.util;

import java.util.Iterator;
import java.util.Map;

/**
 * Cleans the node properties the controller sent before they are applied: entries without a name or
 * value are dropped, names and values are trimmed.
 */
public final class NodePropertyFilter {

    private NodePropertyFilter() {
    }

    public static void apply(Map<String, String> properties) {
        Map<String, String> trimmed = new java.util.HashMap<String, String>();
        for (Iterator<Map.Entry<String, String>> it = properties.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getKey() == null || entry.getValue() == null || entry.getKey().trim().isEmpty()) {
                it.remove();
            } else if (!entry.getKey().equals(entry.getKey().trim()) || !entry.getValue().equals(entry.getValue().trim())) {
                it.remove();
                trimmed.put(entry.getKey().trim(), entry.getValue().trim());
            }
        }
        properties.putAll(trimmed);
    }
}
