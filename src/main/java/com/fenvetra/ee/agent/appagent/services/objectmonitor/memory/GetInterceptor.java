package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

/**
 * Intercepts the configured methods by which a custom cache is read from: the cache object is handed
 * to the cache method monitor, which applies the cache configuration of its class the first time it
 * sees the class.
 */
class GetInterceptor extends AbstractInterceptor {
    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    final CacheMethodMonitor owner;

    GetInterceptor(CacheMethodMonitor owner) {
        this.owner = owner;
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return GetInterceptor.class.getName();
    }

    @Override
    public boolean shouldPassParamsToOnMethodBegin() {
        return false;
    }

    @Override
    public boolean shouldCallOnMethodEnd() {
        return false;
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName,
                                       Object[] paramValues, int probeId) {
        if (invokedObject != null) {
            owner.trackObject(invokedObject, probeId);
        }
        return null;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName,
                                   Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
    }
}
