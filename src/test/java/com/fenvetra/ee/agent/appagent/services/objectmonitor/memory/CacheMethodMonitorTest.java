/*
 * Checks that the cache method monitor passes over a tracked map whose memory entry has no
 * registered configuration. A MemoryMonitor2 is built with a controller channel whose registration
 * gives id 52 to the first key it is sent, and an ObjectMonitorHub is created over that monitor.
 * The map is tracked and flushed, after which its object id leads to memory entry 9052, the number
 * given in the alert. trackObject is then called on that map, and the test passes if nothing is
 * thrown.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ConfigChannel;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.util.collections.RegistrationResult;
import com.fenvetra.ee.util.logging.PrintStreamLogger;
import com.fenvetra.util.org.apache.log4j.Logger;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class CacheMethodMonitorTest {

    /**
     * Only one name and value pair is honoured; any further arguments are ignored, and a lone name
     * with no value would throw.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, final Object... nameValue) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (nameValue.length > 0 && method.getName().equals(nameValue[0])) {
                return nameValue[1];
            }
            Class<?> r = method.getReturnType();
            // Gives zero or false for int, long and boolean returns; other primitive types get
            // null.
            return r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : r == boolean.class ? (Object) false : null;
        });
    }

    /** A tracked cache whose memory entry has no registered configuration is passed over, not dereferenced. */
    @Test(timeout = 10000)
    public void trackedObjectWithoutConfigurationIsPassedOver() {
        IConfigurationChannel channel = stub(IConfigurationChannel.class, "isInitializedAndAgentEnabled", true);
        // Overrides registration, so no controller is contacted during the flush.
        ConfigChannel controller = new ConfigChannel(channel) {
            @Override
            public RegistrationResult registerDiagnosticData(List<ApplicationDiagnosticData> data, Logger logger) {
                // Only the first item's key is mapped to 52; any other key in the same batch would
                // get no id.
                return new RegistrationResult(Collections.singletonMap(data.get(0).getKey(), 52L), Collections.<String>emptyList());
            }
        };
        MemoryMonitor2 monitor = new MemoryMonitor2(channel, LogConfigFacade.configureAndGet(new PrintStreamLogger("test")),
                stub(InstrumentationContext.class), new AgentKernelContext(new JavaAgent()), stub(KernelHandle.class), null,
                new ReportFlusherImpl(), controller, null);
        new ObjectMonitorHub(new ReportFlusherImpl(), monitor, stub(InstrumentationContext.class), null);
        Object cache = new HashMap<String, String>();
        monitor.track(new MemoryAlert(cache, "orders", "orders", "OrderCache.cache", new HashMap(), 9052L,
                ApplicationDiagnosticDataType.MEMORY));
        // The flush runs on the test thread, so registration is complete before the assertion.
        new MemoryFlushTask(monitor, monitor).flush();
        assertEquals(Long.valueOf(9052L), monitor.getMemoryEntryId(monitor.getObjectId(cache)));

        // Called with the same map object that was tracked above.
        new CacheMethodMonitor(stub(InstrumentationContext.class)).trackObject(cache, 0);
    }
}
