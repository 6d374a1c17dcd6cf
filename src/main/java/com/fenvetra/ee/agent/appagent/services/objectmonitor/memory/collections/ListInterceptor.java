package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.OperationMonitor;

/**
 * Intercepts the methods that grow a monitored collection or map while an accessor trace on it runs
 * (no collection monitoring session): the call is recorded for the trace of the collection.
 */
public class ListInterceptor extends AbstractCollectionInterceptor {
    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    @Override
    public String getName() {
        return ListInterceptor.class.getName();
    }

    @Override
    protected Object intercept(Object invokedOn, String className, String methodName, Object[] paramValues, int id) {
        OperationMonitor operations = ObjectMonitorHub.getOperationMonitor();
        if (invokedOn != null && operations != null) {
            operations.trackObject(invokedOn, id);
        }
        return null;
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }
}
