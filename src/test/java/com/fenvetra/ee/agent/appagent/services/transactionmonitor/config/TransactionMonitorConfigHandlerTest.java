/*
 * Drives an entry point monitor first through the kernel's registration and start path and then
 * through the config handler's rule application, recording which lifecycle calls a proxy monitor
 * receives. The static transactionSpis map of AgentContext and the monitor in
 * TransactionMonitorHolder are replaced for the test and restored in finally. The call order
 * matters: register, start, then apply rules twice. The recorded list must grow from just
 * initialize to initialize, setConfiguration, start and updateConfiguration, in that order.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.kernel.AgentAdapterContract;
import com.fenvetra.ee.agent.appagent.kernel.config.EntryData;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

/** An entry point monitor starts with its first BT config: the kernel's context only initializes it. */
public class TransactionMonitorConfigHandlerTest {

    @Test(timeout = 10000)
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theFirstConfigSetsAndStartsAMonitorLaterOnesUpdateIt() throws Exception {
        // transactionSpis is static, hence get(null); its contents are copied into saved before
        // clear() so the original registrations can be put back afterwards.
        Field field = AgentContext.class.getDeclaredField("transactionSpis");
        field.setAccessible(true);
        Map spis = (Map) field.get(null);
        Map saved = new HashMap(spis);
        TransactionMonitor running = TransactionMonitorHolder.getMonitor();
        List<String> calls = new ArrayList<String>();
        List<String> steps = Arrays.asList("initialize", "setConfiguration", "start", "updateConfiguration");
        // The monitor proxy records only the four names in steps and returns null for every other
        // method, except isStarted, which turns true once start has been recorded; this is what
        // lets the handler tell the first config from a later one.
        NonBootMetricsContext monitor = (NonBootMetricsContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {NonBootMetricsContext.class}, (p, m, a) -> {
                    if (steps.contains(m.getName())) calls.add(m.getName());
                    return m.getName().equals("isStarted") ? (Object) calls.contains("start") : null;
                });
        // Any call on the adapter treats its first argument as the monitor array indexed by entry
        // point ordinal and puts the proxy monitor into the POJO slot.
        AgentAdapterContract adapter = (AgentAdapterContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AgentAdapterContract.class}, (p, m, a) -> {
                    ((NonBootMetricsContext[]) a[0])[TransactionEntryPointType.POJO.ordinal()] = monitor;
                    return null;
                });
        try {
            spis.clear();
            // Registration runs on the emptied map, so the only monitor the kernel sees is the one
            // the adapter places; exit handlers are given as empty containers.
            AgentContext.registerEntryPointMonitors(adapter, null, new ExitCallHandler[0], new ConcurrentLongMap<String, ExitCallHandler>());
            AgentContext.startEntryPointMonitors(new EntryData(null, new HashMap<String, String>(), null), null, null, null, new ExitCallHandler[0]);
            // After the kernel-side start the monitor has only been initialized: no configuration
            // is set and start has not been called yet.
            assertEquals(Arrays.asList("initialize"), calls);

            // the monitor's constructor stops at a hidden system property name: made without it, with the cache a rule update clears
            Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafe.setAccessible(true);
            // allocateInstance creates the TransactionMonitor without running any constructor, so
            // all its fields hold default values and the cache has to be set by hand below.
            TransactionMonitor transactionMonitor = (TransactionMonitor) unsafe.getType().getMethod("allocateInstance", Class.class)
                    .invoke(unsafe.get(null), TransactionMonitor.class);
            Field cache = TransactionMonitor.class.getDeclaredField("stringSetCache");
            cache.setAccessible(true);
            // An empty ConcurrentLongMap replaces the null stringSetCache so that the rule update
            // has a cache to clear.
            cache.set(transactionMonitor, new ConcurrentLongMap<String, Object>());
            // Registering makes this bare monitor the one the holder returns; the previously
            // running monitor is registered again in finally.
            TransactionMonitorHolder.getInstance().register(transactionMonitor);
            // the context's document builder (XmlUtils) stops at a hidden parser feature name: a plain one copies the rules
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // The anonymous subclass overrides getTransformerContext so the handler copies rules
            // with the plain builder made above.
            AgentContext context = new AgentContext(null) {
                @Override
                public DocumentBuilder getTransformerContext() {
                    return builder;
                }
            };
            // The handler reaches the context through a supplier lambda; its other eight
            // collaborators are null, so the tested path must not touch them.
            TransactionMonitorConfigHandler handler = new TransactionMonitorConfigHandler(() -> context,
                    null, null, null, null, null, null, null, null);
            // applyTransactionRules is private and takes a DOM Element, so it is reached by
            // reflection.
            Method apply = TransactionMonitorConfigHandler.class.getDeclaredMethod("applyTransactionRules", org.w3c.dom.Element.class);
            apply.setAccessible(true);
            // the response's rules element (XmlUtils.parseString stops at a hidden charset name: built directly;
            // its element name is hidden too, and the handler copies any element)
            org.w3c.dom.Document rules = builder.newDocument();
            rules.appendChild(rules.createElement("any"));
            // The first application sees isStarted false and leads to setConfiguration then start;
            // the second sees isStarted true and leads to updateConfiguration only.
            apply.invoke(handler, rules.getDocumentElement());
            apply.invoke(handler, rules.getDocumentElement());
            assertEquals(steps, calls);
        } finally {
            // Clearing before putAll makes sure no entry added during the test survives into later
            // tests.
            spis.clear();
            spis.putAll(saved);
            TransactionMonitorHolder.getInstance().register(running);
        }
    }
}
