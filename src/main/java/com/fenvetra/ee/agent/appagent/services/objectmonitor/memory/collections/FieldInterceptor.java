package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;

/**
 * Intercepts the methods that grow a collection while a collection monitoring session runs: the
 * collection is handed to the session's tracker.
 */
public class FieldInterceptor extends AbstractCollectionInterceptor {
    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    @Override
    public String getName() {
        return FieldInterceptor.class.getName();
    }

    @Override
    protected Object intercept(Object invokedOn, String className, String methodName, Object[] paramValues, int id) {
        if (invokedOn != null) {
            MemoryMonitor.getInstance().track(invokedOn);
        }
        return null;
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }
}
