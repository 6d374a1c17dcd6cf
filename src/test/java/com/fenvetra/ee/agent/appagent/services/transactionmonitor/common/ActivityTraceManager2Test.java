/*
 * Exercises ActivityTraceManager2 against a real RuleRegistry and four proxies. The
 * Instrumentation proxy reports ArrayList as the only loaded class, and the InstrumentationContext
 * proxy returns the registry, that Instrumentation and false. The scheduler and the event sink
 * only record what they receive. Scheduled tasks are never run on their own: a test finds the
 * expiry task in the recorded list and runs it by hand, so expiry happens at a chosen point. Each
 * trace is added with a window value, and with a value of 0 a short sleep is enough for the trace
 * to be due.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryInterceptor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.ListInterceptor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount.InstanceCounter;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.dto.ActivityTraceConfig;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.util.spi.TaskScheduler;
import org.junit.Test;

import java.lang.instrument.Instrumentation;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ActivityTraceManager2Test {

    /**
     * Shared with the context proxy, so the probes and class rules the manager adds can be counted
     * here.
     */
    private final RuleRegistry registry = new RuleRegistry();
    /**
     * Every Runnable passed to the scheduler, in order of arrival; none of them is ever executed
     * by the proxy.
     */
    private final List<Runnable> scheduled = new ArrayList<Runnable>();
    /**
     * Events the manager passes to the sink's addEvent, for the report check.
     */
    private final List<AgentEventData> events = new ArrayList<AgentEventData>();

    /**
     * getAllLoadedClasses answers with ArrayList alone, the class that the collection trace test
     * targets; every other call returns null.
     */
    private final Instrumentation instrumentation = (Instrumentation) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{Instrumentation.class},
            (proxy, method, args) -> method.getName().equals("getAllLoadedClasses")
                    ? new Class[]{ArrayList.class} : null);

    /**
     * Dispatches on return type: the shared registry, the Instrumentation proxy, false for any
     * boolean query and null for the rest.
     */
    private final InstrumentationContext context = (InstrumentationContext) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{InstrumentationContext.class},
            (proxy, method, args) -> method.getReturnType() == RuleRegistry.class ? registry
                    : method.getReturnType() == Instrumentation.class ? instrumentation
                    : method.getReturnType() == boolean.class ? Boolean.FALSE : null);

    private final TaskScheduler scheduler = (TaskScheduler) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{TaskScheduler.class},
            (proxy, method, args) -> {
                // Only calls whose first argument is a Runnable are recorded; args is null for
                // calls without parameters, which the null check covers.
                if (args != null && args[0] instanceof Runnable) {
                    scheduled.add((Runnable) args[0]);
                }
                return null;
            });

    private final EventSink sink = (EventSink) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{EventSink.class},
            (proxy, method, args) -> {
                if (method.getName().equals("addEvent")) {
                    events.add((AgentEventData) args[0]);
                }
                return null;
            });

    /**
     * Counts the registered probe handles whose probe class is exactly the given interceptor; a
     * subclass of it is not counted.
     */
    private int probes(Class interceptor) {
        int n = 0;
        for (BciProbeHandle handle : registry.getAllHandles()) {
            if (handle.getProbeClass() == interceptor) {
                n++;
            }
        }
        return n;
    }

    private int memoryProbes() {
        return probes(MemoryInterceptor.class);
    }

    /**
     * Returns the first expiry task in scheduling order, and fails the test if the manager
     * scheduled none.
     */
    private ActivityTraceExpiryTask expiryTask() {
        for (Runnable task : scheduled) {
            if (task instanceof ActivityTraceExpiryTask) {
                return (ActivityTraceExpiryTask) task;
            }
        }
        throw new AssertionError("no expiry task scheduled");
    }

    /**
     * A custom class/method activity trace on request instruments the method, and once its window has
     * passed the expiry task reports it as an activity trace event and removes the instrumentation.
     */
    @Test(timeout = 10000)
    public void customTraceIsInstrumentedThenReportedAndRemovedWhenItsWindowEnds() throws Exception {
        ActivityTraceManager2 manager = new ActivityTraceManager2(scheduler, sink, new InstanceCounter(context),
                null, null, context);
        manager.addTraces(Collections.singletonMap(new ActivityTraceConfig("a.Target", "run"), 0));

        assertEquals(1, memoryProbes());
        assertTrue(registry.hasClassRule("a.Target"));

        // The trace was added with a window of 0, and the sleep lets the clock move past its end
        // before the expiry task checks it.
        Thread.sleep(5);
        expiryTask().run();

        assertEquals(1, events.size());
        assertEquals(EventType.ACTIVITY_TRACE, events.get(0).getType());
        assertEquals(0, memoryProbes());
        assertTrue(ActivityTraceManager2.getActiveTraces(manager).isEmpty());
    }

    /**
     * An accessor trace on a leaking collection instruments the methods by which its loaded class
     * (or a superclass) adds elements with the collection interceptor.
     */
    @Test(timeout = 10000)
    public void collectionAccessorTraceInstrumentsTheAddMethodsOfTheLoadedClass() {
        ActivityTraceManager2 manager = new ActivityTraceManager2(scheduler, sink, new InstanceCounter(context),
                null, null, context);
        // A collection add-accessor trace on ArrayList, the one class the Instrumentation proxy
        // reports as loaded, kept open with a window of 60000.
        manager.addTraces(Collections.singletonMap(new ActivityTraceConfig(
                com.fenvetra.ee.controller.api.dto.ActivityTraceTargetType.COLLECTION_ADD_ACCESSOR, 7L,
                ArrayList.class.getName(), 0L), 60000));

        assertTrue(probes(ListInterceptor.class) > 0);
        assertTrue(registry.hasClassRule(ArrayList.class.getName()));
    }

    /** Once a trace has expired its target is free again: a new trace of the same target starts. */
    @Test(timeout = 10000)
    public void expiredTargetCanBeTracedAgain() throws Exception {
        ActivityTraceManager2 manager = new ActivityTraceManager2(scheduler, sink, new InstanceCounter(context),
                null, null, context);
        ActivityTraceConfig trace = new ActivityTraceConfig(
                com.fenvetra.ee.controller.api.dto.ActivityTraceTargetType.CONSTRUCTOR_ACCESSOR, 42L, "a.Leaky", 0L);
        manager.addTraces(Collections.singletonMap(trace, 0));
        Thread.sleep(5);
        expiryTask().run();
        // After expiry the target map is empty, which frees the same target for the next trace.
        assertTrue(ActivityTraceManager2.getTargetsById(manager).isEmpty());

        // The same config object is added again, this time with a window of 60000 so the new trace
        // is still active at the check.
        manager.addTraces(Collections.singletonMap(trace, 60000));
        assertEquals(1, ActivityTraceManager2.getActiveTraces(manager).size());
    }

    /** A cancelled trace frees its target too: a new trace of the same target starts. */
    @Test(timeout = 10000)
    public void cancelledTargetCanBeTracedAgain() {
        ActivityTraceManager2 manager = new ActivityTraceManager2(scheduler, sink, new InstanceCounter(context),
                null, null, context);
        ActivityTraceConfig trace = new ActivityTraceConfig(
                com.fenvetra.ee.controller.api.dto.ActivityTraceTargetType.CONSTRUCTOR_ACCESSOR, 42L, "a.Leaky", 0L);
        manager.addTraces(Collections.singletonMap(trace, 60000));
        // Cancelling constructor traces must release the target just as expiry does in the
        // previous test.
        manager.cancelConstructorTraces();

        manager.addTraces(Collections.singletonMap(trace, 60000));
        assertEquals(1, ActivityTraceManager2.getActiveTraces(manager).size());
    }
}
