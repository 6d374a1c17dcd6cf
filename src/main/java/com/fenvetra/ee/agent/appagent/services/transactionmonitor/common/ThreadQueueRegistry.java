package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The per-thread pools of reusable metric tasks, by thread: the flush task hands a drained task back to
 * the pool of the thread that queued it. Threads that end are dropped with their pool.
 */
class ThreadQueueRegistry {
    private final Map<Thread, ConcurrentLinkedQueue<BackgroundWorker>> queues =
            Collections.synchronizedMap(new WeakHashMap<Thread, ConcurrentLinkedQueue<BackgroundWorker>>());

    void register(Thread thread, ConcurrentLinkedQueue<BackgroundWorker> queue) {
        queues.put(thread, queue);
    }

    ConcurrentLinkedQueue<BackgroundWorker> lookup(Thread thread) {
        return thread == null ? null : queues.get(thread);
    }
}
