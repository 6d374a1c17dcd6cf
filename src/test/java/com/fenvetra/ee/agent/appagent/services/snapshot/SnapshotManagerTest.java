package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackDisabled;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.SnapshotCountTracker;
import com.fenvetra.ee.util.spi.TaskScheduler;
import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import static org.junit.Assert.assertTrue;

public class SnapshotManagerTest {

    /** Call-stack collection asked for while disabled is switched on, and stays on when asked for again. */
    @Test(timeout = 10000)
    public void enablingCallStackCollectionSwitchesItOn() throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        // the constructor builds a SnapshotDispatcher, which reads a system property whose (hidden) name is empty
        SnapshotManager manager = (SnapshotManager) unsafe.getClass().getMethod("allocateInstance", Class.class)
                .invoke(unsafe, SnapshotManager.class);
        Field mode = SnapshotManager.class.getDeclaredField("callStackMode");
        mode.setAccessible(true);
        mode.set(manager, new CallStackDisabled((TaskScheduler) Proxy.newProxyInstance(TaskScheduler.class.getClassLoader(),
                new Class<?>[]{TaskScheduler.class}, (proxy, method, args) -> null)));

        manager.switchCallStackMode(true);
        assertTrue(((SnapshotCountTracker) mode.get(manager)).isCollecting());
        manager.switchCallStackMode(true);
        assertTrue(((SnapshotCountTracker) mode.get(manager)).isCollecting());
    }
}
