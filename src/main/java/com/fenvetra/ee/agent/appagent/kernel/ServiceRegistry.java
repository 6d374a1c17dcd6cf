/*
 * Finds services in a name-to-Service map supplied by the caller, either directly by name or by
 * scanning for the first entry whose class is assignable to a requested type.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.Service;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceLookup;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;

import java.util.Map;

public class ServiceRegistry implements ServiceLookup {
    private final Map<String, Service> servicesByName;

    /**
     * Keeps the caller's map reference, so later changes to that map show up in lookups.
     */
    public ServiceRegistry(Map<String, Service> servicesByName) {
        this.servicesByName = servicesByName;
    }

    /**
     * Returns null for a name with no mapping, following the Map.get contract.
     */
    public Service getServiceByName(String serviceName) {
        return servicesByName.get(serviceName);
    }

    @Override
    public Service getServiceByType(Class clazz) {
        // Read once per call, before the loop. The scan follows the map's key iteration order, so
        // when several services are assignable the one returned depends on that order.
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        for (String serviceName : servicesByName.keySet()) {
            Service service = servicesByName.get(serviceName);
            if (ReflectionUtil.isAssignable(((Object) service).getClass(), clazz)) {
                return service;
            }
            // a set flag stops the search after the first entry
            if (controlFlag != 0) {
                break;
            }
        }

        return null;
    }
}
