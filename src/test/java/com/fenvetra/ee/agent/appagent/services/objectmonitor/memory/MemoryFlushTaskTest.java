/*
 * Checks one synchronous flush of MemoryMonitor2's pending tracked objects. A controller channel
 * subclass records each key it is asked to register and answers 41 for every one. This lets the
 * test check both what was sent and how the monitor files the result. After one alert is tracked
 * and flushed on the test thread, static accessors read the monitor's internal maps. The object
 * entry, the aggregation by key, the memory entry and the live-object check all line up on id 41,
 * and historical statistics stay empty.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ConfigChannel;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.util.collections.RegistrationResult;
import com.fenvetra.ee.util.logging.PrintStreamLogger;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.util.org.apache.log4j.Logger;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class MemoryFlushTaskTest {

    /** A stand-in answering each call with the given value by method name, or the type's zero value. */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, final Object... nameValues) {
        // Pairs are scanned in order, so a name listed twice returns its first value.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (int i = 0; i < nameValues.length; i += 2) {
                if (method.getName().equals(nameValues[i])) {
                    return nameValues[i + 1];
                }
            }
            Class<?> r = method.getReturnType();
            // Gives zero or false for int, long and boolean returns so unboxing succeeds; other
            // primitive types get null.
            return r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : r == boolean.class ? (Object) false : null;
        });
    }

    /**
     * A cache object the monitor was handed is pending until the flush task registers it: the controller's id
     * (a stand-in answering id 41 for each unique key) makes it a monitored entry holding the object.
     */
    @Test(timeout = 10000)
    public void flushRegistersPendingObjectsUnderTheControllersId() {
        // isInitializedAndAgentEnabled answers true; every other channel call gets a zero value or
        // null.
        IConfigurationChannel channel = stub(IConfigurationChannel.class, "isInitializedAndAgentEnabled", true);
        // Final so that the anonymous subclass can add to it; it records the keys in the order
        // they are sent.
        final List<String> sentKeys = new ArrayList<String>();
        ConfigChannel controller = new ConfigChannel(channel) {
            @Override
            public RegistrationResult registerDiagnosticData(List<ApplicationDiagnosticData> data, Logger logger) {
                Map<String, Long> ids = new HashMap<String, Long>();
                for (ApplicationDiagnosticData d : data) {
                    sentKeys.add(d.getKey());
                    // Every key gets 41, so with one tracked alert the single id issued is 41.
                    ids.put(d.getKey(), 41L);
                }
                return new RegistrationResult(ids, Collections.<String>emptyList());
            }
        };
        MemoryMonitor2 monitor = new MemoryMonitor2(channel, LogConfigFacade.configureAndGet(new PrintStreamLogger("test")),
                stub(InstrumentationContext.class), new AgentKernelContext(new JavaAgent()), stub(KernelHandle.class), null,
                new ReportFlusherImpl(), controller, null);
        Object cache = new HashMap<String, String>();
        // "OrderCache.cache" is the key sent for registration, and 7 reappears below as the value
        // of the memory entry.
        MemoryAlert alert = new MemoryAlert(cache, "orders", "orders", "OrderCache.cache", new HashMap(), 7L,
                ApplicationDiagnosticDataType.MEMORY);
        // track returns true once the alert is accepted and waiting for a flush.
        assertTrue(monitor.track(alert));

        // The monitor is passed as both constructor arguments.
        new MemoryFlushTask(monitor, monitor).flush();

        assertEquals(Collections.singletonList("OrderCache.cache"), sentKeys);
        assertSame(alert, MemoryMonitor2.getObjectEntries(monitor).get(41L));
        assertEquals(Long.valueOf(41L), MemoryMonitor2.getAggregationService(monitor).get("OrderCache.cache").getValue());
        // The memory entry filed under the controller's id 41 carries the alert's 7.
        assertEquals(Long.valueOf(7L), MemoryMonitor2.getMemoryEntries(monitor).get(41L).getValue());
        assertTrue(monitor.hasLiveObjects(41L));
        assertTrue(MemoryMonitor2.getHistoricalStatistics(monitor).isEmpty());
    }
}
