package com.fenvetra.ee.util.javaspecific.scheduler;

import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.collections.bounded.BoundsPolicy;
import com.fenvetra.ee.util.collections.bounded.OverflowHandler;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

class InstrumentedScheduledExecutor extends PoolExecutor implements ScheduledExecutorService {
    private static final String decodedTag;
    private volatile boolean cancelPeriodic;
    private volatile boolean cancelDelayed = true;
    private static final AtomicLong sequenceCounter;
    private volatile Logger2 logger;
    private static ADNanoTimeAdjuster$RunType runType;
    private static final long startNanos;
    private NanoTimeAdjuster nanoTimeAdjuster;
    private static final String[] messageFormats;

    final long nowNanos() {
        if (nanoTimeAdjuster == null)
            return (System.currentTimeMillis() - startNanos) * 1000000;
        else
            return nanoTimeAdjuster.getNanoTime();
    }

    private Runnable enqueue(Runnable command) {
        if (isShutdown()) {
            reject(command);
            return null;
        } else {
            if (getPoolSize() < getCorePoolSize())
                prestartCoreThread();

            BlockingQueue<Runnable> q = super.getQueue();
            if (logger != null && logger.isTraceEnabled()){
                logger.trace(String.format(messageFormats[0],command,q));
            }

            if (!q.offer(command)) {
                reject(command);
                return null;
            } else
                return command;
        }
    }

    private void cancelTasks() {
        boolean cd = isCancelDelayed();
        boolean cp = isCancelPeriodic();
        if(cd || cp) {
            Object a[] = super.getQueue().toArray();
            ScheduledTask st;
            for(int i = 0; i < a.length; i++) {
                if(a[i] instanceof ScheduledTask) {
                    st = (ScheduledTask)a[i];
                    if(st.isPeriodic()? !cp : !cd) st.cancel(false);
                }
            }
            a = null;
            // purge cancelled tasks from the queue
            purge();
        }else {
            super.getQueue().clear();
        }
    }

    @Override
    public boolean remove2(Runnable task) {
        if (!(task instanceof ScheduledTask))
            return false;
        return getQueue().remove(task);
    }

    // Constructors

    /**
     * Creates a new <tt>InstrumentedScheduledExecutor</tt> with the given
     * core pool size.
     * @param corePoolSize the core pool size.
     */
    public InstrumentedScheduledExecutor(int corePoolSize) {
        super(corePoolSize, Integer.MAX_VALUE, 0, TimeUnit.NANOSECONDS, new BoundedWorkQueue());
    }

    /**
     * Creates a new <tt>InstrumentedScheduledExecutor</tt> with the given
     * core pool size and thread factory.
     * @param corePoolSize the core pool size.
     * @param threadFactory the factory to use when the executor
     * creates a new thread.
     */
    public InstrumentedScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, Integer.MAX_VALUE, 0, TimeUnit.NANOSECONDS, new BoundedWorkQueue(), threadFactory);
    }

    /**
     * Creates a new <tt>InstrumentedScheduledExecutor</tt> with the given
     * core pool size, thread factory and queue limits.
     * @param corePoolSize the core pool size.
     * @param threadFactory the factory to use when the executor
     * creates a new thread.
     */
    public InstrumentedScheduledExecutor(int corePoolSize, int queueCapacity, BoundsPolicy boundsPolicy, OverflowHandler overflowHandler, ThreadFactory threadFactory) {
        super(corePoolSize, Integer.MAX_VALUE, 0, TimeUnit.NANOSECONDS, new BoundedWorkQueue(queueCapacity, boundsPolicy, overflowHandler), threadFactory);
    }

    /**
     * Creates a new <tt>InstrumentedScheduledExecutor</tt> with the
     * given initial parameters.
     * @param corePoolSize the core pool size.
     * @param handler the handler for rejected tasks.
     */
    public InstrumentedScheduledExecutor(int corePoolSize, RejectedExecutionHandler handler) {
        super(corePoolSize, Integer.MAX_VALUE, 0, TimeUnit.NANOSECONDS, new BoundedWorkQueue(), handler);
    }

    /**
     * Creates a new <tt>InstrumentedScheduledExecutor</tt> with the
     * given initial parameters.
     * @param corePoolSize the core pool size.
     * @param threadFactory the factory to use when the executor
     * creates a new thread
     * @param handler the handler for rejected tasks.
     */
    public InstrumentedScheduledExecutor(int corePoolSize, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, Integer.MAX_VALUE, 0, TimeUnit.NANOSECONDS, new BoundedWorkQueue(), threadFactory, handler);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        if (command == null || unit == null)
            throw new NullPointerException();
        long triggerNanos = nowNanos() + unit.toNanos(delay);
        ScheduledTask t = new ScheduledTask(this, command, null, triggerNanos);
        t.setLogger(logger);
        return (ScheduledTask)enqueue(t);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        if (callable == null || unit == null)
            throw new NullPointerException();
        if (delay < 0)
            delay = 0;
        long triggerNanos = nowNanos() + unit.toNanos(delay);
        ScheduledTask<V> t = new ScheduledTask<V>(this, callable, triggerNanos);
        t.setLogger(logger);
        return (ScheduledTask<V>)enqueue(t);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        if (command == null || unit == null)
            throw new NullPointerException();
        if (period <= 0)
            throw new IllegalArgumentException();
        if (initialDelay < 0)
            initialDelay = 0;
        long triggerNanos = nowNanos() + unit.toNanos(initialDelay);
        ScheduledTask t = new ScheduledTask(this, command, null, triggerNanos, unit.toNanos(period));
        t.setLogger(logger);
        return (ScheduledTask)enqueue(t);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        if (command == null || unit == null)
            throw new NullPointerException();
        if (delay <= 0)
            throw new IllegalArgumentException();
        if (initialDelay < 0)
            initialDelay = 0;
        long triggerNanos = nowNanos() + unit.toNanos(initialDelay);
        // a negative period marks a fixed-delay task
        ScheduledTask t = new ScheduledTask(this, command, null, triggerNanos, unit.toNanos(-delay));
        t.setLogger(logger);
        return (ScheduledTask)enqueue(t);
    }

    @Override
    public void execute(Runnable command) {
        if (command == null)
            throw new NullPointerException();
        schedule(command, 0, TimeUnit.NANOSECONDS);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return schedule(task, 0, TimeUnit.NANOSECONDS);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return schedule(Executors.callable(task, result), 0, TimeUnit.NANOSECONDS);
    }

    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        return schedule(callable, 0, TimeUnit.NANOSECONDS);
    }

    // View and modification methods

    /**
     * Sets whether queued periodic tasks are kept after shutdown.
     * @param val if <tt>false</tt>, queued periodic tasks are cancelled
     * once the executor is shut down.
     */
    public void setCancelPeriodic(boolean val) {
        cancelPeriodic = val;
        if (!val && isShutdown())
            cancelTasks();
    }

    /**
     * Returns whether queued periodic tasks are kept after shutdown.
     * @return <tt>true</tt> if periodic tasks are kept after shutdown.
     */
    public boolean isCancelPeriodic() {
        return cancelPeriodic;
    }

    /**
     * Sets whether queued non-periodic delayed tasks are kept after shutdown.
     * @param val if <tt>false</tt>, queued non-periodic tasks are cancelled
     * once the executor is shut down.
     */
    public void setCancelDelayed(boolean val) {
        cancelDelayed = val;
        if (!val && isShutdown())
            cancelTasks();
    }

    /**
     * Returns true if non-periodic delayed tasks are kept after shutdown.
     * @return the delayed state (defaults to <tt>true</tt>).
     */
    public boolean isCancelDelayed() {
        return cancelDelayed;
    }

    /**
     * Cancels queued tasks according to the rules of cancelDelayed and
     * cancelPeriodic and then calls the superclass shutdown.
     * @see #setCancelDelayed
     * @see #setCancelPeriodic
     */
    @Override
    public void shutdown() {
        cancelTasks();
        super.shutdown();
    }

    /**
     * Delegates to the superclass.
     * @return the tasks returned by the superclass.
     */
    @Override
    public List<Runnable> shutdownNow() {
        return super.shutdownNow();
    }

    /**
     * Returns the underlying work queue.
     * @return the work queue.
     */
    @Override
    public BlockingQueue<Runnable> getQueue() {
        return super.getQueue();
    }

    /**
     * Logs the contents of the queue to the given logger, or a notice
     * if the queue is null.
     */
    public void logQueue(Logger2 l) {
        final BlockingQueue<Runnable> q = getQueue();
        if (q != null) {
            boolean found = false;
            final StringBuilder sb = new StringBuilder();
            String name = toString();
            sb.append(String.format(messageFormats[3],name));
            for (Runnable r : q) {
                found = true;
                sb.append(String.format(messageFormats[1],r.toString()));
            }
            if (found) {
                l.info(sb.toString());
            }
            else {
                l.info(String.format(messageFormats[2],name));
            }
        }
        else {
            l.info(String.format(messageFormats[4],toString()));
        }
    }

    @Override
    public void setLogger(Logger2 l) {
        logger = l;
        super.setLogger(l);
        if (workQueue instanceof BoundedWorkQueue)
            ((BoundedWorkQueue)workQueue).setLogger(l);
        if (nanoTimeAdjuster != null)
            nanoTimeAdjuster.setLogger(l);
    }

    void setQueueCapacity(int val) {
        if (workQueue instanceof BoundedWorkQueue)
            ((BoundedWorkQueue)workQueue).setCapacity(val);
    }

    void startNanoTimeAdjuster() {
        if (runType != null) {
            nanoTimeAdjuster = new NanoTimeAdjuster(runType);
            nanoTimeAdjuster.setLogger(logger);
        }
    }

    static AtomicLong getSequenceCounter() { return sequenceCounter; }

    static BlockingQueue queueOf(InstrumentedScheduledExecutor scheduledExecutor) {
        return scheduledExecutor.getQueue();
    }

    // string constants are stored XOR-masked with a repeating five-value key
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 82;
                    break;
                case 1:
                    key = 99;
                    break;
                case 2:
                    key = 63;
                    break;
                case 3:
                    key = 36;
                    break;
                default:
                    key = 47;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    static {
        decodedTag = decode("");
        messageFormats = new String[] {decode(""), decode(""), decode(""), decode(""), decode("")};
        sequenceCounter = new AtomicLong(0);
        startNanos = System.currentTimeMillis();
        String val = SystemProperties.get(decode(""));
        if (val != null) {
            if (val.equalsIgnoreCase(ADNanoTimeAdjuster$RunType.SYNC.name()))
                runType = ADNanoTimeAdjuster$RunType.SYNC;
            else if (val.equalsIgnoreCase(ADNanoTimeAdjuster$RunType.ASYNC.name()))
                runType = ADNanoTimeAdjuster$RunType.ASYNC;
        }
    }
}
