package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The interceptor classes by name, so instrumented code (which may see other class loaders)
 * can find the agent's interceptor classes.
 */
public class InterceptorClassRegistryBoot {
    private static final ConcurrentHashMap<String, Class<?>> classes = new ConcurrentHashMap<String, Class<?>>();

    public static void bindClass(String name, Class<?> interceptorClass) {
        classes.put(name, interceptorClass);
    }
}
