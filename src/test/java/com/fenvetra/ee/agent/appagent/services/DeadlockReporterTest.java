/*
 * Checks DeadlockReporter.run: with two threads deadlocked on ReentrantLocks it logs exactly one
 * warning naming both threads and containing DEADLOCK, and when the channel's boolean queries
 * answer false it logs nothing. Output is captured by an appender on JavaAgentBootExtension's
 * log4j logger, removed in finally so it does not leak into other tests. Collaborators are proxies
 * that give one value to every boolean method and null to everything else.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.appagent.kernel.boot.JavaAgentBootExtension;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.util.spi.TaskScheduler;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DeadlockReporterTest {

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, final Object result) {
        // A proxy returning null for any other primitive return type throws NullPointerException
        // on unboxing, so only boolean and object-returning methods may be called on these.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? result : null);
    }

    /** Two threads that each hold one lock and wait for the other's are reported as a deadlock event. */
    @Test(timeout = 30000)
    public void reportsDeadlockedThreadsAsEvent() throws Exception {
        final List<String> published = new ArrayList<String>();
        org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(JavaAgentBootExtension.class.getName());
        AppenderSkeleton appender = new AppenderSkeleton() {
            protected void append(LoggingEvent e) { published.add(String.valueOf(e.getMessage())); }
            public void close() { }
            public boolean requiresLayout() { return false; }
        };
        log.addAppender(appender);
        // WARN so the warning reaches the appender whatever level the logger had.
        log.setLevel(Level.WARN);

        final ReentrantLock a = new ReentrantLock();
        final ReentrantLock b = new ReentrantLock();
        // Count two: each thread counts down after taking its first lock and then waits, so both
        // hold one lock before either asks for the other; t1 holds a and wants b, t2 holds b and
        // wants a.
        final CountDownLatch bothHold = new CountDownLatch(2);
        Thread t1 = new Thread(() -> lockBoth(a, b, bothHold), "deadlock-one");
        Thread t2 = new Thread(() -> lockBoth(b, a, bothHold), "deadlock-two");
        // Daemon so the JVM can still exit if a thread stays blocked.
        t1.setDaemon(true);
        t2.setDaemon(true);
        t1.start();
        t2.start();
        try {
            bothHold.await();
            long deadline = System.currentTimeMillis() + 5000;
            // Polls up to five seconds until each lock has a waiter, so the reporter runs while
            // both threads are blocked.
            while ((!a.hasQueuedThreads() || !b.hasQueuedThreads()) && System.currentTimeMillis() < deadline) {
                Thread.sleep(5);
            }
            DeadlockReporter reporter = new DeadlockReporter(null,
                    answering(IConfigurationChannel.class, Boolean.TRUE), answering(TaskScheduler.class, null));
            reporter.run();
        } finally {
            log.removeAppender(appender);
            // Interrupting makes lockInterruptibly throw, so each thread releases its first lock
            // and ends.
            t1.interrupt();
            t2.interrupt();
        }
        // Exactly one event for the whole deadlock, not one per thread.
        assertEquals(1, published.size());
        String event = published.get(0);
        assertTrue(event, event.contains("DEADLOCK"));
        assertTrue(event, event.contains("deadlock-one") && event.contains("deadlock-two"));
    }

    /** Nothing is published while the agent is not initialized or disabled. */
    @Test
    public void silentWhileAgentDisabled() {
        final List<String> published = new ArrayList<String>();
        org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(JavaAgentBootExtension.class.getName());
        AppenderSkeleton appender = new AppenderSkeleton() {
            protected void append(LoggingEvent e) { published.add(String.valueOf(e.getMessage())); }
            public void close() { }
            public boolean requiresLayout() { return false; }
        };
        log.addAppender(appender);
        try {
            // False for every boolean query, the disabled case.
            new DeadlockReporter(null, answering(IConfigurationChannel.class, Boolean.FALSE),
                    answering(TaskScheduler.class, null)).run();
        } finally {
            log.removeAppender(appender);
        }
        assertTrue(published.isEmpty());
    }

    private static void lockBoth(ReentrantLock first, ReentrantLock second, CountDownLatch bothHold) {
        first.lock();
        try {
            bothHold.countDown();
            bothHold.await();
            // Interruptible, unlike lock(), so the interrupts in finally can break the deadlock.
            second.lockInterruptibly();
            second.unlock();
        } catch (InterruptedException ignored) {
            // released by the test
        } finally {
            // Released even after interrupt, so the other thread is never left waiting on it.
            first.unlock();
        }
    }
}
