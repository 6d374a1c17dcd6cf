package com.fenvetra.ee.util.javaspecific.scheduler;

import com.fenvetra.ee.util.logging.Logger2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Thread pool base of the scheduler: {@link TaskWorker}s, started up to the core size, take tasks
 * from the work queue until the pool is shut down. States: RUNNING (0), SHUTDOWN (1, queued tasks
 * still run), STOP (2, nothing more runs), TERMINATED (3, no worker left).
 */
abstract class PoolExecutor extends AbstractExecutorService {
    static final int RUNNING = 0;
    static final int SHUTDOWN = 1;
    static final int STOP = 2;
    static final int TERMINATED = 3;

    volatile int runState;
    final BlockingQueue<Runnable> workQueue;
    /** Pause a throttled pool waits out before each task. */
    final TaskThrottle identityNames = new TaskThrottle();

    private final ReentrantLock mainLock = new ReentrantLock();
    private final Condition termination = mainLock.newCondition();
    private final HashSet<TaskWorker> workers = new HashSet<TaskWorker>();
    private final int corePoolSize;
    private final int maximumPoolSize;
    private final long keepAliveNanos;
    private final ThreadFactory threadFactory;
    private final RejectedExecutionHandler handler;
    private volatile int poolSize;
    private volatile Logger2 logger;

    PoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        this(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, Executors.defaultThreadFactory(), new AbortingRejectionHandler());
    }

    PoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        this(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, new AbortingRejectionHandler());
    }

    PoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler) {
        this(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, Executors.defaultThreadFactory(), handler);
    }

    PoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        if (corePoolSize < 0 || maximumPoolSize <= 0 || maximumPoolSize < corePoolSize || keepAliveTime < 0)
            throw new IllegalArgumentException();
        if (workQueue == null || threadFactory == null || handler == null)
            throw new NullPointerException();
        this.corePoolSize = corePoolSize;
        this.maximumPoolSize = maximumPoolSize;
        this.keepAliveNanos = unit.toNanos(keepAliveTime);
        this.workQueue = workQueue;
        this.threadFactory = threadFactory;
        this.handler = handler;
    }

    static Logger2 loggerOf(PoolExecutor owner) {
        return owner.logger;
    }

    public void setLogger(Logger2 l) {
        logger = l;
    }

    /** Creates a worker with its thread (not started); caller holds mainLock. */
    private Thread addThread(Runnable first) {
        if (poolSize >= maximumPoolSize)
            return null;
        TaskWorker w = new TaskWorker(this, first);
        Thread t = threadFactory.newThread(w);
        if (t != null) {
            w.thread = t;
            workers.add(w);
            poolSize++;
        }
        return t;
    }

    /** Starts a core thread if fewer than the core size run. */
    public boolean prestartCoreThread() {
        Thread t = null;
        mainLock.lock();
        try {
            if (poolSize < corePoolSize && runState == RUNNING)
                t = addThread(null);
        } finally {
            mainLock.unlock();
        }
        if (t == null)
            return false;
        t.start();
        return true;
    }

    /**
     * Next task for a worker; null when the worker should exit (pool stopped, queue drained after
     * shutdown, or an extra thread idle past the keep-alive time).
     */
    Runnable getTask() throws InterruptedException {
        for (;;) {
            try {
                int state = runState;
                if (state == RUNNING) {
                    if (poolSize <= corePoolSize)
                        return workQueue.take();
                    Runnable r = keepAliveNanos > 0 ? workQueue.poll(keepAliveNanos, TimeUnit.NANOSECONDS) : workQueue.poll();
                    if (r != null)
                        return r;
                    if (poolSize > corePoolSize)
                        return null;
                } else if (state == SHUTDOWN) {
                    Runnable r = workQueue.poll();
                    if (r != null)
                        return r;
                    if (workQueue.isEmpty()) {
                        interruptIdleWorkers();
                        return null;
                    }
                    // delayed tasks left: wait for the next one
                    return workQueue.take();
                } else {
                    return null;
                }
            } catch (InterruptedException ie) {
                // woken to look at the state again
            }
        }
    }

    /** Called by a worker's thread as it exits. */
    void workerDone(TaskWorker w) {
        mainLock.lock();
        try {
            workers.remove(w);
            if (--poolSize == 0)
                tryTerminate();
        } finally {
            mainLock.unlock();
        }
    }

    /**
     * With no worker left: starts one if tasks are still queued (and the pool is not stopped),
     * else moves a shut down pool to TERMINATED. Caller holds mainLock.
     */
    private void tryTerminate() {
        if (poolSize != 0)
            return;
        int state = runState;
        if (state < STOP && !workQueue.isEmpty()) {
            Thread t = addThread(null);
            if (t != null) {
                t.start();
                return;
            }
        }
        if (state == SHUTDOWN || state == STOP) {
            runState = TERMINATED;
            termination.signalAll();
        }
    }

    void interruptIdleWorkers() {
        mainLock.lock();
        try {
            for (TaskWorker w : workers)
                w.interruptIfIdle();
        } finally {
            mainLock.unlock();
        }
    }

    /** Hands the task to the rejection handler (this pool is not a ThreadPoolExecutor, so none is passed). */
    void reject(Runnable command) {
        handler.rejectedExecution(command, null);
    }

    protected void beforeExecute(Thread t, Runnable r) {
        // hook: runs in the worker thread before each task
    }

    protected void afterExecute(Runnable r, Throwable t) {
        // hook: runs in the worker thread after each task
    }

    /** Queued tasks still run; no new ones are accepted. */
    public void shutdown() {
        mainLock.lock();
        try {
            if (runState == RUNNING)
                runState = SHUTDOWN;
            for (TaskWorker w : workers)
                w.interruptIfIdle();
            tryTerminate();
        } finally {
            mainLock.unlock();
        }
    }

    /** Stops the pool, interrupts all workers and returns the tasks that never ran. */
    public List<Runnable> shutdownNow() {
        mainLock.lock();
        try {
            if (runState < STOP)
                runState = STOP;
            for (TaskWorker w : workers)
                w.interruptThread();
            List<Runnable> tasks = new ArrayList<Runnable>();
            workQueue.drainTo(tasks);
            for (Object o : workQueue.toArray()) {
                if (workQueue.remove(o))
                    tasks.add((Runnable) o);
            }
            tryTerminate();
            return tasks;
        } finally {
            mainLock.unlock();
        }
    }

    public boolean isShutdown() {
        return runState != RUNNING;
    }

    /** Shut down but workers still running. */
    public boolean isTerminating() {
        int state = runState;
        return state == SHUTDOWN || state == STOP;
    }

    public boolean isTerminated() {
        return runState == TERMINATED;
    }

    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        long nanos = unit.toNanos(timeout);
        mainLock.lock();
        try {
            while (runState != TERMINATED) {
                if (nanos <= 0)
                    return false;
                nanos = termination.awaitNanos(nanos);
            }
            return true;
        } finally {
            mainLock.unlock();
        }
    }

    public BlockingQueue<Runnable> getQueue() {
        return workQueue;
    }

    public boolean remove2(Runnable task) {
        boolean removed = workQueue.remove(task);
        mainLock.lock();
        try {
            tryTerminate();
        } finally {
            mainLock.unlock();
        }
        return removed;
    }

    /** Removes cancelled tasks from the queue. */
    public void purge() {
        Iterator<Runnable> it = getQueue().iterator();
        while (it.hasNext()) {
            Runnable r = it.next();
            if (r instanceof Future && ((Future<?>) r).isCancelled())
                it.remove();
        }
    }

    public int getPoolSize() {
        return poolSize;
    }

    public int getCorePoolSize() {
        return corePoolSize;
    }
}
