package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.kernel.config.ConfigurableService;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ServiceConfigData;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;

/**
 * The transaction monitor, registered with the config manager as the agent context registers it
 * (registerConfigPropertyChangeListener(monitor) -> XmlConfigWatchdog.storeValue), is handed the
 * properties of the service its @ConfigurableService names ("TransactionMonitor"). The service's
 * property is set through the watchdog's node-property path (the config file's element names are
 * hidden, so the watchdog is made on a file that does not exist).
 */
public class ServiceConfigListenerTest {

    @Test
    public void serviceConfigReachesAnnotatedMonitor() throws Exception {
        final XmlConfigWatchdog watchdog = new XmlConfigWatchdog(
                new File(System.getProperty("java.io.tmpdir"), "none.xml").getPath(), new ConfigFileListener());
        IConfigManager configManager = (IConfigManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { IConfigManager.class }, (proxy, method, args) -> {
                    watchdog.storeValue(args[0]);
                    return null;
                });
        watchdog.addListener("TransactionMonitor", "group-unmonitoried-backends", (service, key, value) -> { });
        watchdog.applyProperties(new HashMap<String, String>(
                Collections.singletonMap("group-unmonitoried-backends", "false")));

        // the monitor's constructor stops at a hidden system property name: made without it, with the logger it sets
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object allocator = unsafe.get(null);
        CaughtMonitor monitor = (CaughtMonitor) allocator.getClass().getMethod("allocateInstance", Class.class)
                .invoke(allocator, CaughtMonitor.class);
        Field logger = TransactionMonitor.class.getDeclaredField("logger");
        logger.setAccessible(true);
        logger.set(monitor, Logger.getLogger(TransactionMonitor.class));

        configManager.registerConfigPropertyChangeListener(monitor);
        assertEquals(Collections.singletonMap("group-unmonitoried-backends", "false"), monitor.received.getProperties());
    }

    /** The monitor with its onServiceConfig caught (the monitor's own needs its kernel services, initialize). */
    @ConfigurableService(name = "TransactionMonitor") // as TransactionMonitor is marked
    static class CaughtMonitor extends TransactionMonitor {
        ServiceConfigData received;

        @Override
        public void onServiceConfig(ServiceConfigData data) {
            received = data;
        }
    }
}
