package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThreadTransactionState;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * The end-user-monitoring context the servlet EUM interceptor opens on the thread's interception state writes
 * the request's EUM metadata into the response headers while EUM is enabled for some business transaction.
 */
public class EndUserMonitoringRecordTest {

    public static class Request {
        public String getRequestURI() { return "/shop/cart"; }
    }

    public static class Response {
        final Map<String, String> headers = new LinkedHashMap<String, String>();
        public void setHeader(String name, String value) { headers.put(name, value); }
        public void addCookie(Object cookie) { }
    }

    private static void enableFor(long btId, boolean enabled) {
        EumConfigUpdater updater = EumConfigRegistry.getInstance().getUpdater();
        updater.beginUpdate();
        updater.setEnabled(btId, enabled);
        updater.commitUpdate();
    }

    @After
    public void disable() {
        enableFor(7L, false);
    }

    /** A servlet call the interceptor sees on a thread of the running monitor: the response it got and the state's context. */
    private static Response servletCall(ThreadTransactionState state) throws Exception {
        // TransactionMonitor's constructor reads a system property whose (hidden) name is empty
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Monitor monitor = (Monitor) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Monitor.class);
        monitor.state = state;
        TransactionMonitor running = TransactionMonitorHolder.getMonitor();
        TransactionMonitorHolder.getInstance().register(monitor);
        if (AgentContext.getInstance() == null) new AgentContext(null);
        Response response = new Response();
        try {
            new ServletEUMInterceptor().onMethodBeginTracked(null, "shop.CartServlet", "service",
                    new Object[] { new Request(), response }, 0);
        } finally {
            TransactionMonitorHolder.getInstance().register(running);
        }
        return response;
    }

    @Test(timeout = 10000)
    public void servletResponseCarriesTheEumHeaderOnlyWhileEnabled() throws Exception {
        ThreadTransactionState state = new ThreadTransactionState();
        assertTrue(servletCall(state).headers.isEmpty());
        assertFalse(state.getSnapshotBuilder().hasContext());

        enableFor(7L, true);
        Response response = servletCall(state);

        assertTrue(state.getSnapshotBuilder().hasContext());
        assertEquals(1, response.headers.size());
        assertTrue(response.headers.values().iterator().next().contains(state.getSnapshotBuilder().getGuid()));
    }

    /** The running monitor as the interceptor reaches it: the interception state of the thread. */
    static class Monitor extends TransactionMonitor {
        ThreadTransactionState state;
        @Override public InterceptionState getInterceptionState() { return state; }
    }
}
