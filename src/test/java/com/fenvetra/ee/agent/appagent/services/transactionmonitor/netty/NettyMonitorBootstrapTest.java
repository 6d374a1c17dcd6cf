/*
 * Starts NettyMonitorBootstrap against a proxied InstrumentationContext that returns one real
 * RuleRegistry, then indexes the registered probe handles by probe class and checks each one's
 * point. The channel and servlet probes must carry an ActivityConfigWrapper, the channel one with
 * exactly one match rule, while the request and response probes carry null points. The activity
 * producer and transaction interceptor probes must also be present. The same logger is passed to
 * both the constructor and start.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ActivityProducerInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionInterceptor2;
import com.fenvetra.util.org.apache.log4j.Logger;

import org.junit.Test;

/**
 * NettyMonitorBootstrap registers the Netty probes with the BCI engine: the channel probe carries the
 * activity check on the HTTP message, the Netty request and response probes carry none, and the
 * activity producer and transaction interceptor rules are installed as a rule set.
 */
public class NettyMonitorBootstrapTest {

    @Test(timeout = 10000)
    public void startRegistersTheNettyProbes() {
        final RuleRegistry registry = new RuleRegistry();
        // Any method whose return type accepts RuleRegistry, Object-returning methods included,
        // gets the shared registry; boolean methods get false and all others get null.
        InstrumentationContext context = (InstrumentationContext) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] { InstrumentationContext.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        Class<?> r = method.getReturnType();
                        if (r.isAssignableFrom(RuleRegistry.class)) {
                            return registry;
                        }
                        return r == boolean.class ? (Object) false : null;
                    }
                });
        Logger logger = Logger.getLogger(NettyMonitorBootstrapTest.class);

        new NettyMonitorBootstrap(logger, context, new NettyPolicySource()).start(logger);

        // Keyed by probe class: if a class were registered twice, the later handle would replace
        // the earlier one, so the checks see one handle per class.
        Map<Class<?>, BciProbeHandle> byClass = new HashMap<Class<?>, BciProbeHandle>();
        for (BciProbeHandle handle : registry.getAllHandles()) {
            byClass.put(handle.getProbeClass(), handle);
        }
        // If no channel probe was registered, get returns null and getPoint throws
        // NullPointerException, so the test errors instead of failing an assertion.
        assertTrue(byClass.get(NettyChannelInterceptor.class).getPoint() instanceof ActivityConfigWrapper);
        ActivityConfigWrapper channelActivity = (ActivityConfigWrapper) byClass.get(NettyChannelInterceptor.class)
                .getPoint();
        // The channel probe's activity must hold exactly one match rule.
        assertEquals(1, channelActivity.getActivity().getMatchRules().length);
        assertTrue(byClass.get(ServletInterceptor.class).getPoint() instanceof ActivityConfigWrapper);
        // The request and response probes exist but carry no point, meaning they have no activity
        // check.
        assertNull(byClass.get(NettyRequestInterceptor.class).getPoint());
        assertNull(byClass.get(NettyResponseInterceptor.class).getPoint());
        assertTrue(byClass.containsKey(ActivityProducerInterceptor.class));
        assertTrue(byClass.containsKey(TransactionInterceptor2.class));
    }
}
