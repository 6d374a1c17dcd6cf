/*
 * Checks that CollectionMemoryScanner scans a collection only once when it is handed the same
 * collection again. A session subclass returns the same TimedReference on every run, and a
 * MemoryMonitor2 subclass records each key passed to isTracked. After three runs, exactly one key
 * must have been recorded: the collection's identity hash as a string.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitorSession;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.ReportFlusherImpl;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.logging.PrintStreamLogger;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CollectionMemoryScannerTest {

    /**
     * Builds an interface proxy whose methods answer false for boolean, zero for int and null
     * otherwise, for constructor arguments the test does not otherwise use.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (p, m, a) -> m.getReturnType() == boolean.class ? false : m.getReturnType() == int.class ? (Object) 0 : null);
    }

    @Test
    public void aCollectionHandedOverAgainIsScannedOnlyOnce() {
        final List<String> tracked = new ArrayList<String>();
        // The list is still used by the final assertion, so the weakly referenced collection stays
        // reachable across all three runs.
        final TimedReference reference = new TimedReference(0L, new WeakReference<Object>(tracked));
        // the session hands the scanner the same live collection on each run
        MemoryMonitorSession session = new MemoryMonitorSession(null) {
            @Override
            public void collectTimedReferences(ArrayList<ArrayList<TimedReference>> target) {
                // A fresh outer entry list is built on each call, so the only thing repeated
                // between runs is the TimedReference and the collection it points to.
                target.add(new ArrayList<TimedReference>(Collections.singletonList(reference)));
            }

            @Override
            public boolean isEnabled() {
                return true;
            }
        };
        final List<String> scanned = new ArrayList<String>();
        CollectionMemoryScanner scanner = new CollectionMemoryScanner(Logger.getLogger("scan-test"), session);
        // objectFilter is replaced directly after construction, and isTracked logs each key and
        // answers false, so nothing counts as tracked and the list shows every key the scanner
        // checked.
        scanner.objectFilter = new MemoryMonitor2(stub(IConfigurationChannel.class), LogConfigFacade.configureAndGet(new PrintStreamLogger("test")),
                stub(InstrumentationContext.class), new AgentKernelContext(new JavaAgent()), stub(KernelHandle.class), null,
                new ReportFlusherImpl(), null, null) {
            @Override
            public boolean isTracked(String key) {
                scanned.add(key);
                return false;
            }
        };

        // Three runs over the same collection, and only the first may reach isTracked.
        scanner.run();
        scanner.run();
        scanner.run();

        // The expected key is the list's identity hash code written as a decimal string; for
        // example, a hash of 12345 gives "12345".
        assertEquals(Collections.singletonList(String.valueOf(System.identityHashCode(tracked))), scanned);
    }
}
