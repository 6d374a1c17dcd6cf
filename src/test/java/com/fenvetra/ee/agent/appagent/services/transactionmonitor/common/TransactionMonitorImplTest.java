package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.fenvetra.ee.util.spi.TaskScheduler;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class TransactionMonitorImplTest {

    /** A scheduler that accepts the periodic tasks and never runs them. */
    private static TransactionMonitorImpl newMonitor() {
        TaskScheduler scheduler = (TaskScheduler) Proxy.newProxyInstance(TaskScheduler.class.getClassLoader(),
                new Class<?>[] {TaskScheduler.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        return new TransactionMonitorImpl(null, scheduler, null, 10, 10, null, null);
    }

    /** The name set on an object (a hand-off target) is read back for that object only. */
    @Test(timeout = 10000)
    public void keepsTheTransactionNameSetOnAnObject() {
        TransactionMonitorImpl monitor = newMonitor();
        Object target = new Object();
        monitor.setTransactionName(target, "checkout");
        assertEquals("checkout", monitor.getObjectProperty(target));
        assertNull(monitor.getObjectProperty(new Object()));
    }

    /** The API rejects a missing transaction identifier before it looks at the agent. */
    @Test(timeout = 10000)
    public void rejectsMissingIdentifiers() {
        TransactionMonitorImpl monitor = newMonitor();
        try {
            monitor.setUniqueIdentifierForTransaction("");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            monitor.beginOriginatingTransaction(null, "checkout");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertNull(monitor.extractTransactionHeaderFromJMSMessage(null));
    }
}
