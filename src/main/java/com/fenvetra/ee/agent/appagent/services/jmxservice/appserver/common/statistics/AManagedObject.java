package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.statistics;

import com.fenvetra.ee.agent.util.reflect.ReflectionException2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A managed object of the application server (a pool, a data source, a container ...), named by its
 * type, its metric category and the canonical name of its MBean, whose properties are set from the
 * attribute values the JMX poll reads.
 */
public class AManagedObject {

    private final String type;
    private final String category;
    private final String name;
    private final Map<String, Integer> attributes = new HashMap<String, Integer>();
    private volatile boolean updated;

    public AManagedObject(String type, String category, String name) {
        this.type = type;
        this.category = category;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    /** Sets a property of the managed object to the value read from its MBean. */
    public synchronized void setAttribute(String property, Integer value) throws ReflectionException2 {
        attributes.put(property, value);
        updated = true;
    }

    public synchronized Integer getAttribute(String property) {
        return attributes.get(property);
    }

    public synchronized Map<String, Integer> getAttributes() {
        return Collections.unmodifiableMap(new HashMap<String, Integer>(attributes));
    }

    /** Whether a property was set since the last call; clears the mark. */
    public synchronized boolean takeUpdated() {
        boolean was = updated;
        updated = false;
        return was;
    }
}
