/*
 * Checks that HotSpotTracker records an instrumented method under its probe id and finds it again
 * by that id. Every dependency is a proxy that returns null, except a configuration whose
 * getPrimary returns an executor proxy.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernel;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.util.spi.ManagedAgentExecutor;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class HotSpotTrackerTest {

    @SuppressWarnings("unchecked")
    private static <T> T nothing(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    private static ConfigurationApi configuration() {
        return (ConfigurationApi) Proxy.newProxyInstance(ConfigurationApi.class.getClassLoader(), new Class<?>[]{ConfigurationApi.class},
                (proxy, method, args) -> method.getName().equals("getPrimary") ? nothing(ManagedAgentExecutor.class) : null);
    }

    /** A method instrumented under a probe id (ids start at 1) is found again by that id. */
    @Test
    public void instrumentedMethodIsFoundByItsIndex() {
        // The last dependency is a lambda that returns null.
        HotSpotTracker tracker = new HotSpotTracker(nothing(InstrumentationContext.class), nothing(AgentKernel.class),
                configuration(), () -> null);

        // The class name arrives slash-separated and comes back dot-separated: app/Service becomes
        // app.Service.
        tracker.onInstrumentedMethod("app/Service", "work", 5);

        // One registered method gives a count of 1, even though its id is 5.
        assertEquals(1, tracker.getExitCount());
        assertEquals("app.Service", tracker.findExitCallById(5).className);
    }
}
