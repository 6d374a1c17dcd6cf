/*
 * Routes each probed method's begin and end to the SDK generic interceptor plugin that owns the
 * probe. For every call, the probe id is resolved through the instrumentation interceptor registry
 * to the probe's first handle, and the plugin is read from that handle. The lookup runs separately
 * at begin and at end. Whatever the plugin's begin returns becomes the state that its end
 * receives. When no plugin matches, begin yields null and end does nothing.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.instrumentation.sdk.IRuleAppliable;
import com.appdynamics.instrumentation.sdk.template.AGenericInterceptor;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ProbeEntry;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The interceptor of the instrumentation SDK's generic interceptors: it hands the begin and the end
 * of each matched method to the plugin whose rule made the probe, with the state the plugin's begin
 * returned.
 */
@Singleton
public class CommonInterceptor extends AbstractInterceptor {
    /**
     * Allocated once, when the class is initialized, from the boot-side registry; every instance
     * reports this same id.
     */
    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    private final InterceptorRegistry interceptorRegistry;

    @Inject
    public CommonInterceptor(InstrumentationContext instrumentationContext) {
        // Only the registry is kept, because plugins are looked up by probe id on every call
        // rather than cached.
        this.interceptorRegistry = instrumentationContext.getInterceptorRegistry();
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return CommonInterceptor.class.getName();
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName,
                                       Object[] paramValues, int probeId) {
        // A null return here reaches the end callback as its state.
        AGenericInterceptor plugin = getPlugin(probeId);
        return plugin == null ? null : plugin.onMethodBegin(invokedObject, className, methodName, paramValues);
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName,
                                   Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        // The end callback repeats the lookup instead of carrying the plugin in the state, so the
        // state stays exactly what the plugin returned.
        AGenericInterceptor plugin = getPlugin(probeId);
        if (plugin != null) {
            plugin.onMethodEnd(state, invokedObject, className, methodName, paramValues, thrown, returnValue);
        }
    }

    /** The generic interceptor plugin whose rule made the probe, or null. */
    private AGenericInterceptor getPlugin(int probeId) {
        // Only the first probe handle is examined. A missing entry, an empty handle array, or a
        // first handle that is not a JavaMethodInterceptorSpec all give null.
        ProbeEntry entry = interceptorRegistry.getInterceptor(probeId);
        BciProbeHandle[] handles = entry == null ? null : entry.getProbeHandles();
        if (handles == null || handles.length == 0 || !(handles[0] instanceof JavaMethodInterceptorSpec)) {
            return null;
        }
        IRuleAppliable plugin = ((JavaMethodInterceptorSpec) handles[0]).getRuleAppliable();
        // Plugins of other kinds, such as the data collectors CommonDependencies handles, give
        // null, so this interceptor ignores their probes.
        return plugin instanceof AGenericInterceptor ? (AGenericInterceptor) plugin : null;
    }
}
