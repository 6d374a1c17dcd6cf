/*
 * Checks that HotspotSnapshotManager schedules its periodic task on each prepare, including a
 * prepare that follows stop. A ConfigurationApi proxy returns the same executor from every method,
 * and that executor counts scheduleAtFixedRate calls and returns a task handle.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.util.spi.ManagedAgentExecutor;
import com.fenvetra.ee.util.spi.ScheduledTask;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class HotspotSnapshotManagerTest {

    /** Stopped and prepared again, the manager schedules its periodic flush again. */
    @Test
    public void prepareAfterStopSchedulesAgain() {
        final AtomicInteger scheduled = new AtomicInteger();
        // Every boolean method of the handle answers true and all others return null; the test
        // does not check what the manager asks of it.
        final ScheduledTask task = (ScheduledTask) Proxy.newProxyInstance(ScheduledTask.class.getClassLoader(),
                new Class<?>[]{ScheduledTask.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? true : null);
        final ManagedAgentExecutor scheduler = (ManagedAgentExecutor) Proxy.newProxyInstance(ManagedAgentExecutor.class.getClassLoader(),
                new Class<?>[]{ManagedAgentExecutor.class}, (proxy, method, args) -> {
                    if (method.getName().equals("scheduleAtFixedRate")) {
                        scheduled.incrementAndGet();
                        return task;
                    }
                    return null;
                });
        ConfigurationApi configuration = (ConfigurationApi) Proxy.newProxyInstance(ConfigurationApi.class.getClassLoader(),
                new Class<?>[]{ConfigurationApi.class}, (proxy, method, args) -> scheduler);
        HotspotSnapshotManager manager = new HotspotSnapshotManager((InstrumentationContext) Proxy.newProxyInstance(
                InstrumentationContext.class.getClassLoader(), new Class<?>[]{InstrumentationContext.class}, (proxy, method, args) -> null),
                null, configuration);

        manager.prepare();
        manager.stop();
        manager.prepare();

        // The sequence prepare, stop, prepare must give two fixed-rate schedules, one for each
        // prepare and none from stop.
        assertEquals(2, scheduled.get());
    }
}
