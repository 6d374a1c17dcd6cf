/*
 * Builds a ThreadDumpReporter on a kernel stubbed with proxies and checks the text it writes for a
 * JMX dump of all live threads. The dump is taken while the test thread holds a ReentrantLock. The
 * text must name the current thread, include this test method's stack frame, and name the lock's
 * class.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.appagent.kernel.spi.IAgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.util.org.apache.log4j.Logger;
import org.junit.Test;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.reflect.Proxy;
import java.util.concurrent.locks.ReentrantLock;

import static org.junit.Assert.assertTrue;

public class ThreadDumpReporterTest {

    @SuppressWarnings("unchecked")
    private static <T> T returning(Class<T> type, final String methodName, final Object result) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getName().equals(methodName) ? result : null);
    }

    /** A dump of the live threads names each thread with its stack and the synchronizers it holds. */
    @Test
    public void writesEveryThreadWithStackAndLocks() {
        // No method has an empty name, so every call on this channel stub returns null.
        IConfigurationChannel channel = returning(IConfigurationChannel.class, "", null);
        // The stubs chain together: the kernel's getConfigManager returns this manager, and the
        // manager's getIConfigChannel returns the channel above.
        IConfigManager configManager = returning(IConfigManager.class, "getIConfigChannel", channel);
        IAgentKernel kernel = returning(IAgentKernel.class, "getConfigManager", configManager);
        ThreadDumpReporter reporter = new ThreadDumpReporter(
                new LogWrapper(Logger.getLogger(ThreadDumpReporterTest.class)), "dumps", kernel);

        ReentrantLock held = new ReentrantLock();
        held.lock();
        StringWriter out = new StringWriter();
        try {
            // Passing true for both flags asks for locked monitors and locked ownable
            // synchronizers. A ReentrantLock is an ownable synchronizer, so it appears in the
            // ThreadInfo only because the second flag is true.
            ThreadInfo[] threads = ManagementFactory.getThreadMXBean().dumpAllThreads(true, true);
            reporter.writeDump(threads, new PrintWriter(out, true));
        } finally {
            // The lock is released in finally, so a failure while writing does not leave the test
            // thread holding it.
            held.unlock();
        }
        String dump = out.toString();
        assertTrue(dump, dump.contains(Thread.currentThread().getName()));
        // The expected text is class name, dot, method name and an opening parenthesis, which is
        // how StackTraceElement prints a frame.
        assertTrue(dump, dump.contains(ThreadDumpReporterTest.class.getName() + ".writesEveryThreadWithStackAndLocks("));
        assertTrue(dump, dump.contains(held.getClass().getName()));
    }
}
