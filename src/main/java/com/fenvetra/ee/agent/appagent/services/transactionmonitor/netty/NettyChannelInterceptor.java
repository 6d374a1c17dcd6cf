package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;
import com.fenvetra.ee.agent.util.ContextHolder;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.PointValidatorConfig;

import javax.inject.Inject;

/**
 * Netty channel interceptor (registered by NettyMonitorBootstrap), built by
 * NettyChannelInterceptorFactory. NettyMonitorBootstrap hooks it on the channel read method with an
 * activity check ({@link ActivityConfigWrapper}) on its second argument, the HTTP message: while a
 * message that passes the check is read, it is the thread's current HTTP message, from which
 * NettyRequestInterceptor starts the entry-point transaction.
 */
public class NettyChannelInterceptor extends AbstractInterceptor {

    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    /** The HTTP message the channel is reading on this thread. */
    private static final ContextHolder<Object> currentMessage = new ContextHolder<Object>();

    private final InterceptorDependencies dependencies;

    private final NettyPolicySource policySource;

    private final NettyConfigStore configStore;

    @Inject
    public NettyChannelInterceptor(InterceptorDependencies dependencies, NettyPolicySource policySource,
            NettyConfigStore configStore) {
        this.dependencies = dependencies;
        this.policySource = policySource;
        this.configStore = configStore;
    }

    /** The HTTP message the channel is reading on this thread (it passed the activity check), or null. */
    public static Object getCurrentMessage() {
        return currentMessage.get();
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] paramValues,
            int probeId) {
        if (!policySource.isEnabled() || paramValues == null || paramValues.length < 2 || paramValues[1] == null) {
            return null;
        }
        PointValidatorConfig activity = findActivity(probeId);
        if (activity == null || !InterceptorRuleFactory.matchesActivity(activity, invokedObject, className, methodName,
                paramValues, null, null)) {
            return null;
        }
        Object message = paramValues[1];
        currentMessage.set(message);
        return message;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName,
            Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        if (state != null && currentMessage.get() == state) {
            currentMessage.set(null);
        }
    }

    /** The activity the probe that fired carries (NettyMonitorBootstrap gives it an ActivityConfigWrapper), or null. */
    private static PointValidatorConfig findActivity(int probeId) {
        AgentContext context = AgentContext.instance();
        InstrumentationContext instrumentation = context == null ? null : context.getRegistryHolder();
        if (instrumentation == null) {
            return null;
        }
        for (BciProbeHandle handle : instrumentation.getInterceptorRegistry().getEntry(probeId).getProbeHandles()) {
            BciPoint point = handle.getPoint();
            if (point instanceof ActivityConfigWrapper) {
                return ((ActivityConfigWrapper) point).getActivity();
            }
        }
        return null;
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return getClass().getName();
    }
}
