package com.fenvetra.ee.agent.appagent.kernel;

import com.appdynamics.instrumentation.sdk.ASDKPlugin;
import com.appdynamics.instrumentation.sdk.template.ADataCollector;
import com.appdynamics.instrumentation.sdk.template.AEntry;
import com.appdynamics.instrumentation.sdk.template.AExit;
import com.appdynamics.instrumentation.sdk.template.AGenericInterceptor;
import com.appdynamics.instrumentation.sdk.template.AInfoPoint;
import com.appdynamics.instrumentation.sdk.template.AMidDataCollector;

/**
 * Readies the agent for Instrumentation SDK plugins once, before the plugin manager reads the first
 * plugin jar: the SDK's plugin base classes are loaded and initialized by the agent's class loader,
 * so the plugin classes read from the jars extend the agent's own SDK classes.
 */
public final class SdkPluginSupport {
    private static final Class<?>[] PLUGIN_BASES = {ASDKPlugin.class, AEntry.class, AExit.class, ADataCollector.class,
            AInfoPoint.class, AGenericInterceptor.class, AMidDataCollector.class};

    private static volatile boolean initialized;

    private SdkPluginSupport() {
    }

    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        for (Class<?> base : PLUGIN_BASES) {
            try {
                Class.forName(base.getName(), true, base.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        initialized = true;
    }
}
