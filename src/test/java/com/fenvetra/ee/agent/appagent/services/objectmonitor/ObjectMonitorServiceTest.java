/*
 * Checks that a thread dump operation handed to the object monitor service ends with a reported
 * status. The service is assembled by ObjectMonitorFactory from a MemoryMonitor2 and proxy stubs
 * for the kernel, config manager, channel and kernel context. The agent runtime directory points
 * at a fresh temporary folder. After start, the test adds one operation and polls
 * getOperationResults until its id appears. A second read then comes back empty, so each result is
 * handed out only once.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IAgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.logmonitoring.LogMonitorSettings;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.ReportFlusherImpl;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.dto.AppAgentOperation;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.util.logging.PrintStreamLogger;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ObjectMonitorServiceTest {
    /**
     * Holds the configuration returned when logging is set up, which service later passes to
     * MemoryMonitor2.
     */
    private static ConfigurationApi config;

    @BeforeClass
    public static void startPools() {
        config = LogConfigFacade.configureAndGet(new PrintStreamLogger("test"));
    }

    /** A stand-in answering each call with the given value by method name, or the type's zero value. */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, final Object... nameValues) {
        // nameValues is read as name, value pairs in order, so the first matching name wins. An
        // odd-length array would throw ArrayIndexOutOfBoundsException for a call matching the last
        // name.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (int i = 0; i < nameValues.length; i += 2) {
                if (method.getName().equals(nameValues[i])) {
                    return nameValues[i + 1];
                }
            }
            Class<?> r = method.getReturnType();
            // Returns zero or false for int, long and boolean so unboxing succeeds. Other
            // primitive return types get null, which would throw NullPointerException.
            return r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : r == boolean.class ? (Object) false : null;
        });
    }

    private static ObjectMonitorService service(String runtimeDir) {
        IConfigurationChannel channel = stub(IConfigurationChannel.class, "getControllerHost", "localhost");
        IConfigManager configManager = stub(IConfigManager.class, "getIConfigChannel", channel);
        IAgentKernel kernel = stub(IAgentKernel.class, "getConfigManager", configManager);
        // getAgentRuntimeDir returns the temporary folder, and getKernel leads down the stub chain
        // to the channel that names localhost as controller host.
        KernelContext context = stub(KernelContext.class, "getKernel", kernel, "getAgentRuntimeDir", runtimeDir);
        InstrumentationContext bci = stub(InstrumentationContext.class);
        // The null arguments are passed through as given.
        MemoryMonitor2 memoryMonitor = new MemoryMonitor2(channel, config, bci, new AgentKernelContext(new JavaAgent()),
                stub(KernelHandle.class), null, new ReportFlusherImpl(), null, null);
        return ObjectMonitorFactory.create(memoryMonitor, LogConfigFacade.getReporter(), stub(EventSink.class), bci, context);
    }

    /**
     * A thread dump operation handed to the object monitor service is taken by its log monitoring
     * processor: the dumps are taken on the schedule, and once done the operation is finished and
     * reported (failed here: no controller takes the upload).
     */
    @Test(timeout = 10000)
    public void threadDumpOperationRunsAndIsReported() throws Exception {
        // createTempDirectory makes a new folder on each run, so no dumps from earlier runs are
        // present.
        ObjectMonitorService service = service(Files.createTempDirectory("dumps").toString());
        service.start();

        AppAgentOperation operation = new AppAgentOperation();
        operation.setId(7L);
        operation.setOperationName(LogMonitorSettings.CONFIG_KEY);
        // A tag property is set because, as the handler test shows, an operation without
        // properties is refused.
        operation.setProperties(new NameValuePair[]{new NameValuePair("tag", "t")});
        // Wrapped in an ArrayList, so the collection handed over can be changed, unlike
        // singletonList.
        Collection<AppAgentOperation> operations = new ArrayList<AppAgentOperation>(Collections.singletonList(operation));
        service.addOperations(operations);

        Map<Long, AppAgentOperationStatus> results = service.getOperationResults();
        // Polls every 20 ms; only the 10 second timeout bounds the wait.
        while (!results.containsKey(7L)) {
            Thread.sleep(20);
            results = service.getOperationResults();
        }
        assertEquals(AppAgentOperationStatus.FAILED, results.get(7L));
        assertTrue(service.getOperationResults().isEmpty());
    }
}
