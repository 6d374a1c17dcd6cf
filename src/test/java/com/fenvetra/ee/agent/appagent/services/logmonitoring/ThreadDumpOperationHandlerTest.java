/*
 * Checks how the thread dump operation handler accepts, queues, rejects and finishes operations.
 * The handler is built over a real ThreadDumpReporter that writes into a temporary directory. Its
 * kernel, config manager and channel are dynamic proxies, each answering one named method. After
 * filling the queue, the test keeps asking the handler to finish its current operation until the
 * first operation has a status.
 */
package com.fenvetra.ee.agent.appagent.services.logmonitoring;

import com.fenvetra.ee.agent.appagent.kernel.spi.IAgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.ThreadDumpReporter;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.dto.AppAgentOperation;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.util.logging.PrintStreamLogger;
import com.fenvetra.util.org.apache.log4j.Logger;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ThreadDumpOperationHandlerTest {

    /**
     * Logging is set up once for the class, before any LogWrapper or Logger is built.
     */
    @BeforeClass
    public static void startPools() {
        LogConfigFacade.configureAndGet(new PrintStreamLogger("test"));
    }

    @SuppressWarnings("unchecked")
    private static <T> T returning(Class<T> type, final String methodName, final Object result) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getName().equals(methodName) ? result : null);
    }

    private static ThreadDumpOperationHandler handler(String dir) {
        // No method has an empty name, so every call on this channel returns null.
        IConfigurationChannel channel = returning(IConfigurationChannel.class, "", null);
        IConfigManager configManager = returning(IConfigManager.class, "getIConfigChannel", channel);
        IAgentKernel kernel = returning(IAgentKernel.class, "getConfigManager", configManager);
        ThreadDumpReporter collector = new ThreadDumpReporter(
                new LogWrapper(Logger.getLogger(ThreadDumpOperationHandlerTest.class)), dir, kernel);
        return new ThreadDumpOperationHandler("localhost", 0, "machine", collector);
    }

    private static AppAgentOperation operation(long id, NameValuePair... properties) {
        AppAgentOperation operation = new AppAgentOperation();
        operation.setId(id);
        // With no properties given, the varargs array is empty rather than null.
        operation.setProperties(properties);
        return operation;
    }

    /**
     * An operation without properties is refused; while one runs, the next ones wait in a queue
     * of four and any more are rejected; once its dumps are taken, an operation whose dumps cannot be
     * archived and uploaded is marked failed.
     */
    @Test(timeout = 10000)
    public void refusesQueuesRejectsAndFailsOperations() throws Exception {
        ThreadDumpOperationHandler handler = handler(Files.createTempDirectory("dumps").toString());
        NameValuePair tag = new NameValuePair("tag", "t");

        // Operation 1 has no properties, so it is refused.
        assertFalse(handler.startOperation(operation(1L)));
        // Operation 2 is the first one accepted and becomes the running operation.
        assertTrue(handler.startOperation(operation(2L, tag)));
        // Ids from 3 up to 3 + QUEUE_CAPACITY - 1 fill the wait queue; with a capacity of four,
        // that is ids 3 to 6.
        for (long id = 3; id < 3 + LogMonitorSettings.QUEUE_CAPACITY; id++) {
            assertTrue(handler.startOperation(operation(id, tag)));
        }
        // With 2 running and 3 to 6 waiting, the queue is full, so id 9 is turned away.
        assertFalse(handler.startOperation(operation(9L, tag)));

        // Each pass asks the handler to finish and then sleeps 20 ms; only the 10 second timeout
        // bounds the loop if no status ever appears.
        while (!handler.getStatusMap().containsKey(2L)) {
            handler.finishCurrentOperation();
            Thread.sleep(20);
        }
        assertEquals(AppAgentOperationStatus.FAILED, handler.getStatusMap().get(2L));
    }
}
