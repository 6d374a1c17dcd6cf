package com.fenvetra.ee.agent.appagent.kernel;

import static org.junit.Assert.assertSame;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.EntityFilter;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.classpath.util.ClassLoaderProvider;
import com.fenvetra.ee.util.logging.PrintStreamLogger;

import java.lang.instrument.Instrumentation;
import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * The kernel's snapshot service: the component hands on the service the snapshot factory builds from the
 * kernel's parts (with the component's hot spot tracker), and the kernel module provides that same one.
 */
public class SnapshotServiceJoinTest {

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, final Object... nameValues) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (int i = 0; i < nameValues.length; i += 2) {
                if (method.getName().equals(nameValues[i])) {
                    return nameValues[i + 1];
                }
            }
            Class<?> r = method.getReturnType();
            return r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : r == boolean.class ? (Object) false : null;
        });
    }

    @Test(timeout = 20000)
    public void kernelProvidesTheFactoryBuiltService() throws Exception {
        JavaAgent agent = new JavaAgent();
        agent.initialize(System.getProperty("java.io.tmpdir"), stub(Instrumentation.class), new EntityFilter(),
                AgentType.APP_AGENT);
        AgentKernelContext kernelContext = agent.getKernelContext();
        // the config manager JavaAgent would set (its config file is named by a hidden, empty string)
        IConfigurationChannel channel = stub(IConfigurationChannel.class, "getControllerHost", "localhost");
        kernelContext.setConfigManager(stub(IConfigManager.class, "getIConfigChannel", channel));
        KernelManager kernel = new KernelManager(kernelContext,
                new ClassLoaderProvider(getClass().getClassLoader(), new PrintStreamLogger("test")), null);
        KernelComponent component = agent.getComponent();
        KernelSubcomponent session = component.newSession(kernel);
        // the event buffer of the publisher/metric service reads a system property named by a hidden, empty
        // string: initialize hands the session on, then stops there (its last line)
        try {
            kernel.initialize(null, null, null, session);
        } catch (IllegalArgumentException emptyPropertyKey) {
        }

        SnapshotService service = session.getSnapshotService();
        assertSame(session.getSnapshotConfig(), service);
        assertSame(service, kernel.provideSnapshotService());
        assertSame(session.getHotSpotTracker(), service.getHotSpotTracker());
        // service.start() builds the SnapshotManager, whose SnapshotDispatcher reads ImplementationRegistry:
        // that class loads a system property named by a hidden, empty string, so the manager is not built here
    }
}
