package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.config.ConfigProperty;
import com.fenvetra.ee.agent.appagent.kernel.config.PropertyStore;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.GeneratedClassChecker;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * A node property reaches the setter that a registered object marks with its name: the watchdog's
 * applyProperties hands "generated-class-patterns" to GeneratedClassChecker, registered the way
 * XmlConfigManager registers it (its config file is named by a hidden string, so the watchdog is
 * made on a file that does not exist).
 */
public class NodePropertySetterTest {

    @Test
    public void propertyReachesAnnotatedSetter() {
        final XmlConfigWatchdog watchdog = new XmlConfigWatchdog(
                new File(System.getProperty("java.io.tmpdir"), "none.xml").getPath(), new ConfigFileListener());
        IConfigManager configManager = (IConfigManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { IConfigManager.class }, (proxy, method, args) -> {
                    watchdog.storeValue(args[0]);
                    return null;
                });
        GeneratedClassChecker checker = new GeneratedClassChecker(configManager);
        StackTraceElement[] trace = { new StackTraceElement("com.acme.Gen$$1", "run", "Gen.java", 7) };
        Map<String, String> nodes = new HashMap<String, String>();
        checker.hashStackTrace(trace, nodes);
        assertTrue(nodes.isEmpty());

        watchdog.applyProperties(new HashMap<String, String>(Collections.singletonMap("generated-class-patterns", "com.acme")));
        checker.hashStackTrace(trace, nodes);
        assertEquals(Collections.singleton("com.acme.Gen$$1"), nodes.keySet());
    }

    public static class Limit {
        int value;

        @ConfigProperty(name = "limit")
        public void setLimit(int value) {
            this.value = value;
        }
    }

    /** A removed numeric property without a declared default leaves every setter's value as it was. */
    @Test
    public void removedNumericPropertyWithoutDefaultKeepsValue() {
        PropertyStore store = new PropertyStore(name -> Collections.<String, String>emptyMap());
        Limit first = new Limit();
        Limit second = new Limit();
        store.register(first);
        store.register(second);
        assertTrue(store.update("limit", "5"));
        assertTrue(store.update("limit", ""));
        assertEquals(5, first.value);
        assertEquals(5, second.value);
    }
}
