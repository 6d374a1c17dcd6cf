/*
 * Checks that CollectionCaptureRules registers its class rules again after a stop and a second
 * start. A proxy InstrumentationContext hands out one shared RuleRegistry, so afterwards the test
 * can read which class rules the start, stop, start sequence left in it.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class CollectionCaptureRulesTest {

    @Test
    public void classRulesAreBackWhenCaptureIsStartedAgain() {
        final RuleRegistry registry = new RuleRegistry();
        // Every context method whose return type is RuleRegistry yields the shared registry,
        // boolean methods answer false and all others return null.
        InstrumentationContext context = (InstrumentationContext) Proxy.newProxyInstance(InstrumentationContext.class.getClassLoader(),
                new Class<?>[] {InstrumentationContext.class},
                (p, m, a) -> m.getReturnType() == RuleRegistry.class ? registry : m.getReturnType() == boolean.class ? false : null);
        CollectionCaptureRules.initialize(context, new String[] {"test.PrimaryList"}, new String[] {"test.SecondaryMap"});

        CollectionCaptureRules.startCapture();
        CollectionCaptureRules.stopCapture();
        // The second start after a stop is the case under test; both configured class names must
        // be present in the registry after it.
        CollectionCaptureRules.startCapture();

        assertTrue(registry.hasClassRule("test.PrimaryList"));
        assertTrue(registry.hasClassRule("test.SecondaryMap"));
    }
}
