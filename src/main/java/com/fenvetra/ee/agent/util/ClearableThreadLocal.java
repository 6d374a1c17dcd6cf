package com.fenvetra.ee.agent.util;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Per-thread value whose values in all threads can be cleared at once (see {@link ContextHolder}),
 * or the value of one given thread ({@link #clear(Thread)}).
 */
public class ClearableThreadLocal<T> extends ContextHolder<T> implements IThreadLocalCleanable {

    // Threads whose value is discarded at their next access.
    private final Map<Thread, Boolean> pending = Collections.synchronizedMap(new WeakHashMap<Thread, Boolean>());

    public void clear(Thread thread) {
        if (thread == Thread.currentThread()) {
            pending.remove(thread);
            reset();
        } else if (thread != null) {
            pending.put(thread, Boolean.TRUE);
        }
    }

    private void dropIfPending() {
        if (!pending.isEmpty() && pending.remove(Thread.currentThread()) != null) {
            reset();
        }
    }

    @Override
    public T get() {
        dropIfPending();
        return super.get();
    }

    @Override
    public void set(T value) {
        dropIfPending();
        super.set(value);
    }
}
