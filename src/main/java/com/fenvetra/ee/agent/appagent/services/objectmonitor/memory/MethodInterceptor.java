/*
 * Specialises the cache-object interceptor for method probes: the cache is the probed method's
 * return value, and only configurations marked as methods are handled.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.controller.api.dto.POJOObjectConfiguration;

/**
 * Intercepts the methods that return the configured custom caches: the returned object is the cache.
 */
public class MethodInterceptor extends AbstractCacheObjectInterceptor {
    @Override
    protected Object getCacheObject(MethodExecutionEnvironment env) {
        return env.getReturnValue();
    }

    @Override
    protected boolean handles(POJOObjectConfiguration cacheObject) {
        // Constructor configurations are left to ConstructorInterceptor.
        return cacheObject.isMethod();
    }

    @Override
    public String getName() {
        // The fully qualified class name identifies the interceptor, while the simple name serves
        // as its description.
        return MethodInterceptor.class.getName();
    }

    @Override
    public String getDescription() {
        return MethodInterceptor.class.getSimpleName();
    }
}
