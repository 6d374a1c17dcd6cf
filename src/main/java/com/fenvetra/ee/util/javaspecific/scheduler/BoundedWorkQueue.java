package com.fenvetra.ee.util.javaspecific.scheduler;

import com.fenvetra.ee.util.collections.bounded.BoundsPolicy;
import com.fenvetra.ee.util.collections.bounded.OverflowHandler;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.AbstractQueue;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.TimeUnit;

/**
 * Work queue of an {@link InstrumentedScheduledExecutor}: holds {@link ScheduledTask}s ordered by
 * trigger time and hands out only those whose time has come. {@link #offer} admits at most
 * <tt>capacity</tt> tasks; a task that does not fit is handled by the bounds policy. {@link #add}
 * puts back a periodic task the pool already admitted and is not bounded.
 */
class BoundedWorkQueue extends AbstractQueue<Runnable> implements BlockingQueue<Runnable> {
    private final DelayQueue<ScheduledTask> taskQueue = new DelayQueue<ScheduledTask>();
    private volatile int capacity;
    private final BoundsPolicy boundsPolicy;
    private final OverflowHandler overflowHandler;
    private volatile Logger2 logger;

    BoundedWorkQueue() {
        this(Integer.MAX_VALUE, BoundsPolicy.EXCEPTION_IF_BOUND_EXCEEDED, null);
    }

    BoundedWorkQueue(int capacity, BoundsPolicy boundsPolicy, OverflowHandler overflowHandler) {
        this.capacity = capacity;
        this.boundsPolicy = boundsPolicy;
        this.overflowHandler = overflowHandler;
    }

    static DelayQueue<ScheduledTask> taskQueueOf(BoundedWorkQueue queue) {
        return queue.taskQueue;
    }

    void setLogger(Logger2 logger) {
        this.logger = logger;
    }

    void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Queues the task if fewer than <tt>capacity</tt> tasks wait. Otherwise EXCEPTION_IF_BOUND_EXCEEDED
     * returns false (the pool rejects the task); the other policies drop (cancel) the task, after a
     * warning or a call to the overflow handler, and return true.
     */
    public boolean offer(Runnable x) {
        if (x == null)
            throw new NullPointerException();
        if (taskQueue.size() < capacity)
            return taskQueue.offer((ScheduledTask) x);
        switch (boundsPolicy) {
            case EXCEPTION_IF_BOUND_EXCEEDED:
                return false;
            case WARN_IF_BOUND_EXCEEDED:
                Logger2 l = logger;
                if (l != null)
                    l.warn("Work queue full (capacity " + capacity + "), task dropped: " + x);
                break;
            case CALL_ACTION_IF_BOUND_EXCEEDED:
                if (overflowHandler != null)
                    overflowHandler.onOverflow(x);
                break;
            default:
                break;
        }
        ((ScheduledTask) x).cancel(false);
        return true;
    }

    /** Puts back a task the pool already admitted (a periodic task's next run); not bounded. */
    public boolean add(Runnable x) {
        return taskQueue.add((ScheduledTask) x);
    }

    public void put(Runnable x) {
        offer(x);
    }

    public boolean offer(Runnable x, long timeout, TimeUnit unit) {
        return offer(x);
    }

    public Runnable take() throws InterruptedException {
        return taskQueue.take();
    }

    public Runnable poll() {
        return taskQueue.poll();
    }

    public Runnable poll(long timeout, TimeUnit unit) throws InterruptedException {
        return taskQueue.poll(timeout, unit);
    }

    public Runnable peek() {
        return taskQueue.peek();
    }

    public int size() {
        return taskQueue.size();
    }

    public int remainingCapacity() {
        return Math.max(0, capacity - taskQueue.size());
    }

    public boolean remove(Object o) {
        return taskQueue.remove(o);
    }

    public void clear() {
        taskQueue.clear();
    }

    public Object[] toArray() {
        return taskQueue.toArray();
    }

    public <T> T[] toArray(T[] a) {
        return taskQueue.toArray(a);
    }

    /** Moves the tasks whose time has come to <tt>c</tt>. */
    public int drainTo(Collection<? super Runnable> c) {
        return drainTo(c, Integer.MAX_VALUE);
    }

    public int drainTo(Collection<? super Runnable> c, int maxElements) {
        if (c == null)
            throw new NullPointerException();
        if (c == this)
            throw new IllegalArgumentException();
        int n = 0;
        ScheduledTask t;
        while (n < maxElements && (t = taskQueue.poll()) != null) {
            c.add(t);
            n++;
        }
        return n;
    }

    public Iterator<Runnable> iterator() {
        return new QueueIterator(this);
    }

    public String toString() {
        return taskQueue.toString();
    }
}
