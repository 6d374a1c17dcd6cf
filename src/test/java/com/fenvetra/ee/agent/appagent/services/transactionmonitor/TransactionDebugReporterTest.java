/*
 * Swaps a stub monitor into TransactionMonitorHolder and calls TransactionDebugReporter.report for
 * one servlet request with a proxied AgentConfigHolder. It then checks the single URL data item
 * that the reporter hands back through addUrlDataItem. The stub monitor's registry answers every
 * getTransactionId with 42, so the item's bt id must be 42, and its node id must equal the one
 * AgentLocator gives. The monitor that was running is read first and put back in a finally block,
 * so later tests see the holder as it was.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTURLConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTURLDataItem;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** What a matched HTTP transaction reports while a URL capture of a discovery session runs. */
public class TransactionDebugReporterTest {

    /**
     * Builds a JDK dynamic proxy of one interface that sends every call to the handler. A call the
     * handler answers with null fails with NullPointerException if its method returns a primitive.
     */
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    @Test(timeout = 10000)
    public void theUrlDataItemCarriesTheNodeAndTheTransactionId() throws Exception {
        TransactionMonitor running = TransactionMonitorHolder.getMonitor();
        // allocate creates the stub without running any constructor, so the stub carries only its
        // two overrides and default field values.
        TransactionMonitorHolder.getInstance().register(allocate(Monitor.class));
        List<TransientBTURLDataItem> items = new ArrayList<TransientBTURLDataItem>();
        TransientBTURLConfig urlConfig = new TransientBTURLConfig();
        // The config proxy serves the capture config, collects each data item the reporter adds
        // and returns null for every other call.
        AgentConfigHolder config = proxy(AgentConfigHolder.class, (p, m, a) -> {
            if (m.getName().equals("getUrlConfig")) return urlConfig;
            if (m.getName().equals("addUrlDataItem")) items.add((TransientBTURLDataItem) a[0]);
            return null;
        });
        HttpRequestContext request = new HttpRequestContext() {
            @Override public String getUrl() { return "http://shop/cart"; }
        };
        try {
            TransactionDebugReporter.report("/cart", Logger.getLogger("test"), TransactionEntryPointType.SERVLET, true,
                    request, config);
        } finally {
            TransactionMonitorHolder.getInstance().register(running);
        }
        // Exactly one item means the request was reported once, and its id must be the stub
        // registry's 42.
        assertEquals(1, items.size());
        assertEquals(42L, items.get(0).getBtId());
        assertEquals(AgentLocator.getNodeId(), items.get(0).getNodeId());
    }

    /** The running monitor as the reporter reaches it: the thread's state and the transaction ids. */
    static class Monitor extends TransactionMonitor {
        @Override public InterceptionState getInterceptionState() {
            return proxy(InterceptionState.class, (p, m, a) -> null);
        }
        @Override public TransactionMonitorStore getTransactionRegistry() {
            return proxy(TransactionMonitorStore.class, (p, m, a) -> m.getName().equals("getTransactionId") ? 42L : null);
        }
    }

    // TransactionMonitor's constructor reads a system property whose (hidden) name is empty
    private static <T> T allocate(Class<T> type) throws Exception {
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return type.cast(unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type));
    }
}
