package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.statistics.AManagedObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The application server's managed objects that the JMX poll fills, by type, metric category and
 * MBean name. A managed object is created when the poll first reports a value for it; one that no
 * poll updated is dropped when the poll after it completes.
 */
@Singleton
public class ServerRegistry {

    private final JmxConfig jmxConfig;
    private final ConcurrentMap<String, AManagedObject> objects = new ConcurrentHashMap<String, AManagedObject>();

    @Inject
    public ServerRegistry(JmxConfig jmxConfig) {
        this.jmxConfig = jmxConfig;
    }

    /** The managed object of the type, category and MBean name; created on first use. */
    public AManagedObject lookup(String type, String category, String name) {
        String key = type + '|' + category + '|' + name;
        AManagedObject object = objects.get(key);
        if (object == null) {
            AManagedObject created = new AManagedObject(type, category, name);
            object = objects.putIfAbsent(key, created);
            if (object == null) {
                object = created;
            }
        }
        return object;
    }

    public Map<String, AManagedObject> getObjects() {
        return objects;
    }

    /** A poll completed: the managed objects it did not update are dropped. */
    public void completePoll() {
        for (Iterator<AManagedObject> it = objects.values().iterator(); it.hasNext();) {
            if (!it.next().takeUpdated()) {
                it.remove();
            }
        }
    }
}
