/*
 * Specialises the cache-object interceptor for constructor probes: the cache is taken from the
 * invoked object, and only configurations marked as constructors are handled.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.controller.api.dto.POJOObjectConfiguration;

/**
 * Intercepts the constructors of the configured custom caches: the constructed object is the cache.
 */
public class ConstructorInterceptor extends AbstractCacheObjectInterceptor {
    @Override
    protected Object getCacheObject(MethodExecutionEnvironment env) {
        return env.getInvokedObject();
    }

    @Override
    protected boolean handles(POJOObjectConfiguration cacheObject) {
        // Method configurations are left to MethodInterceptor.
        return cacheObject.isConstructor();
    }

    @Override
    public String getName() {
        // The fully qualified class name identifies the interceptor, while the simple name serves
        // as its description.
        return ConstructorInterceptor.class.getName();
    }

    @Override
    public String getDescription() {
        return ConstructorInterceptor.class.getSimpleName();
    }
}
