package com.fenvetra.ee.agent.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the running service objects (ServiceLifecycle) that register themselves, as long as something else
 * holds them, and gives those of a type.
 */
public final class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private final Map<ServiceLifecycle, Boolean> services =
            Collections.synchronizedMap(new WeakHashMap<ServiceLifecycle, Boolean>());

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public void register(ServiceLifecycle service) {
        services.put(service, Boolean.TRUE);
    }

    public <T> List<T> getRegistered(Class<T> type) {
        List<T> found = new ArrayList<T>();
        synchronized (services) {
            for (ServiceLifecycle service : services.keySet()) {
                if (type.isInstance(service)) {
                    found.add(type.cast(service));
                }
            }
        }
        return found;
    }
}
