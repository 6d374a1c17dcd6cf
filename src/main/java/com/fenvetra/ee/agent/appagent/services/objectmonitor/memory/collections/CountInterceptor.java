package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;

/**
 * Intercepts the constructors of the captured collection classes: each collection created while
 * the capture runs is counted and handed to the collection memory monitoring.
 */
public class CountInterceptor extends AbstractCollectionInterceptor {
    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    @Override
    public String getName() {
        return CountInterceptor.class.getName();
    }

    @Override
    protected Object intercept(Object invokedOn, String className, String methodName, Object[] paramValues, int id) {
        if (invokedOn != null) {
            MemoryThresholds.recordInitialization(invokedOn);
        }
        return null;
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }
}
