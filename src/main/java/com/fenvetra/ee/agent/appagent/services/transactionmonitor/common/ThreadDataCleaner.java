package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.util.IThreadLocalCleanable;
import com.fenvetra.ee.agent.util.ThreadLocalCleaner;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The per-thread holders of the transaction monitor's helpers: the monitor clears them all for a
 * thread whose transaction state it drops.
 */
public final class ThreadDataCleaner {
    private static final Logger LOGGER = Logger.getLogger(ThreadDataCleaner.class.getName());
    private static final CopyOnWriteArrayList<IThreadLocalCleanable> CLEANABLES = new CopyOnWriteArrayList<IThreadLocalCleanable>();

    private ThreadDataCleaner() {
    }

    public static void register(final IThreadLocalCleanable cleanable) {
        CLEANABLES.addIfAbsent(cleanable);
    }

    public static void clear(final Thread thread) {
        ThreadLocalCleaner.clear(thread, LOGGER, CLEANABLES.toArray(new IThreadLocalCleanable[0]));
    }
}
