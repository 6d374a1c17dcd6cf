/*
 * Serves a probe handle through nested proxies: an engine returns an interceptor registry, which
 * returns this probe for getProbeHandle. The probe's interception context is a gatherer registry
 * built over an empty rule holder. An anonymous AgentContext exposes the engine, and the
 * interceptor's begin call is expected to return null for a rule without a gatherer config.
 * AgentContext's static current field is saved before that context is created and restored in
 * finally, so whatever the construction leaves there does not outlive the test.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertNull;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;

/** The incoming side of a custom correlation reads the data gatherer config of the probe's rule. */
public class MethodDataGatherInterceptorTest {

    @Test
    public void ruleWithoutGathererConfigLeavesTheMethodAlone() throws Exception {
        // The handle is built with a null first argument and the interceptor class under test.
        BciProbeHandle probe = new BciProbeHandle(null, MethodDataGatherInterceptor.class);
        probe.setInterceptionContext(new GathererConfigRegistry(new TransactionRuleHolder()));
        InterceptorRegistry registry = (InterceptorRegistry) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {InterceptorRegistry.class}, (p, m, a) -> m.getName().equals("getProbeHandle") ? probe : null);
        InstrumentationContext engine = (InstrumentationContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {InstrumentationContext.class}, (p, m, a) -> m.getName().equals("getInterceptorRegistry") ? registry : null);
        Field current = AgentContext.class.getDeclaredField("current");
        current.setAccessible(true);
        Object running = current.get(null);
        try {
            // Only getRegistryHolder is overridden, returning the engine proxy.
            new AgentContext(null) {
                @Override
                public InstrumentationContext getRegistryHolder() {
                    return engine;
                }
            };
            // probe.getId() ties the call to the probe set up above; the target is the test object
            // and the argument array is empty.
            assertNull(new MethodDataGatherInterceptor().onMethodBeginTracked(this, "Orders", "receive", new Object[0], probe.getId()));
        } finally {
            current.set(null, running);
        }
    }
}
