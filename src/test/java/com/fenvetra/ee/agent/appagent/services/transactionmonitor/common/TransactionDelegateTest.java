/*
 * Checks the cleanup task that TransactionDelegate schedules for stalled API transactions. The
 * proxies record what the delegate does: the scheduler keeps each Runnable it is handed in
 * scheduled, and the reporter store keeps each object passed to register in registered. A test
 * adds a transaction with addTimestamp, runs the task by hand, and reads registered to see whether
 * the transaction was handed back. The agentEnabled flag, read through the configuration channel,
 * lets a test turn the agent off between runs.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Stalled API transactions: the delegate's periodic task hands a transaction that outlived its timeout back to the reporter. */
public class TransactionDelegateTest {

    /**
     * Objects the delegate passed to the reporter's register, in call order.
     */
    private final List<Object> registered = new ArrayList<Object>();
    /**
     * Runnables the delegate gave the scheduler; none runs until a test calls run on it.
     */
    private final List<Runnable> scheduled = new ArrayList<Runnable>();
    /**
     * Read by the channel proxy on each isInitializedAndAgentEnabled call, so a change affects
     * later runs of a delegate already built.
     */
    private boolean agentEnabled = true;

    private <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, handler));
    }

    private TransactionDelegate newDelegate(int cleanupTimeoutSeconds) {
        final IConfigurationChannel channel = proxy(IConfigurationChannel.class,
                (p, m, a) -> m.getName().equals("isInitializedAndAgentEnabled") ? agentEnabled : null);
        IConfigManager configManager = proxy(IConfigManager.class,
                (p, m, a) -> m.getName().equals("getIConfigChannel") ? channel : null);
        TaskScheduler scheduler = proxy(TaskScheduler.class, (p, m, a) -> {
            // Any scheduler method whose first argument is a Runnable counts as scheduling,
            // whatever its name; the null check covers methods with no arguments.
            if (a != null && a[0] instanceof Runnable) {
                scheduled.add((Runnable) a[0]);
            }
            return null;
        });
        TransactionContextStore reporter = proxy(TransactionContextStore.class, (p, m, a) -> {
            if (m.getName().equals("register")) {
                registered.add(a[0]);
            }
            // boolean and int return types get a non-null answer, since null would fail on
            // unboxing; other types get null.
            return m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? 0 : null;
        });
        // With a cleanup timeout of 0, a transaction exceeds it as soon as any time has passed
        // since addTimestamp.
        return new TransactionDelegate(reporter, configManager, scheduler, 30, cleanupTimeoutSeconds, null);
    }

    private TransactionContext2 transaction() {
        return proxy(TransactionContext2.class, (p, m, a) -> {
            // hashCode and equals answer by identity so the proxy can be hashed and compared; a
            // null hashCode would fail on unboxing.
            if (m.getName().equals("hashCode")) {
                return System.identityHashCode(p);
            }
            if (m.getName().equals("equals")) {
                return p == a[0];
            }
            return null;
        });
    }

    @Test(timeout = 10000)
    public void transactionOlderThanTheCleanupTimeoutGoesBackToTheReporter() throws Exception {
        TransactionDelegate delegate = newDelegate(0);
        assertEquals(1, scheduled.size());
        assertSame(delegate, scheduled.get(0));

        TransactionContext2 stalled = transaction();
        delegate.addTimestamp(stalled);
        // The short sleep gives the transaction an age above zero, so a timeout of 0 is exceeded
        // when the task runs.
        Thread.sleep(5);
        scheduled.get(0).run();

        assertEquals(1, registered.size());
        assertSame(stalled, registered.get(0));
    }

    @Test(timeout = 10000)
    public void nothingIsEndedWithinTheTimeoutOrWhileTheAgentIsDisabled() throws Exception {
        TransactionDelegate delegate = newDelegate(60);
        delegate.addTimestamp(transaction());
        // With a timeout of 60 a transaction added just now is not old enough to be handed back.
        delegate.run();
        assertTrue(registered.isEmpty());

        TransactionDelegate expired = newDelegate(0);
        TransactionContext2 stalled = transaction();
        expired.addTimestamp(stalled);
        Thread.sleep(5);
        // The transaction is already old enough, so only the disabled agent keeps it out of
        // registered.
        agentEnabled = false;
        expired.run();
        assertTrue(registered.isEmpty());

        // After removeTimestamp the delegate no longer tracks the transaction, so nothing is
        // registered even with the agent enabled and the timeout passed.
        expired.removeTimestamp(stalled);
        agentEnabled = true;
        expired.run();
        assertTrue(registered.isEmpty());
    }
}
