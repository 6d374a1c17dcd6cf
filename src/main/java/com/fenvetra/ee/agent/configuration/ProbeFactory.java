/*
 * Builds ManagedAgentExecutor instances over a ScheduledThreadPoolExecutor, either unbounded
 * (capacity 0) or bounded with a policy for a full queue. The constructor starts the pool at once;
 * stop shuts it down immediately, and a later start makes a new pool. Scheduled Runnables are kept
 * in a map by task so that remove and cancel can reach their future. PeriodicTask runs are wrapped
 * so that a measurer, when present and started for that task, gets its timings when the run ends.
 */
package com.fenvetra.ee.agent.configuration;

import com.fenvetra.ee.util.collections.bounded.BoundsHandler;
import com.fenvetra.ee.util.collections.bounded.BoundsPolicy;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.javaspecific.scheduler.AgentRunnableMeasurerHolder;
import com.fenvetra.ee.util.javaspecific.scheduler.IAgentRunnableMeasurer;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ManagedAgentExecutor;
import com.fenvetra.ee.util.spi.ScheduledTask;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates the agent's executors: pools of daemon threads named after the executor, each thread handed to
 * the configuration listeners, and each periodic task measured by the measurer of the holder set on the
 * executor.
 */
final class ProbeFactory {
    /**
     * Fallback for executors given a null log; it is read once at construction, so an executor
     * built before initialize keeps null.
     */
    private static volatile Logger2 logger;

    private ProbeFactory() {
    }

    static void initialize(Logger2 log) {
        logger = log;
    }

    static ManagedAgentExecutor create(int threads, String name, List<ConfigurationListener> listeners, Logger2 log) {
        // Capacity 0 makes admit accept every task, so the null policy and handler are never read.
        return new Executor(threads, 0, null, null, name, listeners, log);
    }

    static ManagedAgentExecutor createBounded(int threads, int capacity, BoundsPolicy policy, BoundsHandler handler,
            String name, List<ConfigurationListener> listeners, Logger2 log) {
        return new Executor(threads, capacity, policy, handler, name, listeners, log);
    }

    /**
     * An executor over a scheduled thread pool; a bounded one applies its policy to a task that finds the
     * queue full.
     */
    private static final class Executor implements ManagedAgentExecutor {
        private final int threads;
        private final int capacity;
        private final BoundsPolicy policy;
        private final BoundsHandler handler;
        private final String name;
        private final List<ConfigurationListener> listeners;
        private final Logger2 log;
        private volatile ScheduledThreadPoolExecutor pool;
        /**
         * Read on every measured run, so a holder set after scheduling applies from the next run
         * on.
         */
        private volatile AgentRunnableMeasurerHolder measurerProvider;
        /**
         * Holds each Runnable's latest future: scheduling the same Runnable again replaces its
         * entry, so remove then cancels only the latest one.
         */
        private final Map<Runnable, ScheduledFuture<?>> futures = new ConcurrentHashMap<Runnable, ScheduledFuture<?>>();

        Executor(int threads, int capacity, BoundsPolicy policy, BoundsHandler handler, String name,
                List<ConfigurationListener> listeners, Logger2 log) {
            this.threads = threads;
            this.capacity = capacity;
            this.policy = policy;
            this.handler = handler;
            this.name = name;
            this.listeners = listeners;
            this.log = log != null ? log : logger;
            start();
        }

        @Override
        public synchronized void start() {
            // Does nothing while the pool is running; after stop or shutdown it builds a fresh
            // pool, and tasks of the old pool are not carried over.
            if (pool != null && !pool.isShutdown()) {
                return;
            }
            // The counter belongs to one pool, so a restarted pool numbers its threads from 1
            // again, e.g. name-1, name-2.
            final AtomicInteger count = new AtomicInteger();
            pool = new ScheduledThreadPoolExecutor(Math.max(1, threads), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    // Listeners see each thread before it starts, because the pool starts a thread
                    // only after newThread returns it.
                    for (ConfigurationListener listener : listeners) {
                        listener.onThread(thread);
                    }
                    return thread;
                }
            });
            // Cancelled tasks leave the queue at once, so they stop counting toward the capacity
            // that admit checks.
            pool.setRemoveOnCancelPolicy(true);
        }

        @Override
        public synchronized void stop() {
            if (pool != null) {
                pool.shutdownNow();
            }
        }

        @Override
        public void shutdown() {
            // Local copy so that a concurrent start cannot swap the pool between the check and the
            // call; running tasks are not interrupted.
            ScheduledThreadPoolExecutor current = pool;
            if (current != null) {
                current.shutdown();
            }
        }

        @Override
        public void setMeasurerProvider(AgentRunnableMeasurerHolder provider) {
            this.measurerProvider = provider;
        }

        @Override
        public ScheduledTask schedule(Runnable task, long delay, AgentTimeUnit unit) {
            // A null handle means the bounded queue was full and the policy dropped the task.
            if (!admit(task)) {
                return null;
            }
            return track(task, pool.schedule(measured(task), delay, toTimeUnit(unit)));
        }

        @Override
        public ScheduledTask schedule(Callable<?> task, long delay, AgentTimeUnit unit) {
            if (!admit(task)) {
                return null;
            }
            // Callables are neither measured nor kept in the map, so only the returned handle can
            // cancel one.
            return new Task(pool.schedule(task, delay, toTimeUnit(unit)));
        }

        @Override
        public ScheduledTask schedule(Runnable task, long initialDelay, long period, AgentTimeUnit unit) {
            return scheduleAtFixedRate(task, initialDelay, period, unit);
        }

        @Override
        public ScheduledTask scheduleAtFixedRate(Runnable task, long initialDelay, long period, AgentTimeUnit unit) {
            if (!admit(task)) {
                return null;
            }
            return track(task, pool.scheduleAtFixedRate(measured(task), initialDelay, period, toTimeUnit(unit)));
        }

        @Override
        public ScheduledTask scheduleWithFixedDelay(Runnable task, long initialDelay, long delay, AgentTimeUnit unit) {
            if (!admit(task)) {
                return null;
            }
            return track(task, pool.scheduleWithFixedDelay(measured(task), initialDelay, delay, toTimeUnit(unit)));
        }

        @Override
        public ScheduledTask scheduleRepeating(Runnable task, long initialDelay, long period, AgentTimeUnit unit) {
            return scheduleAtFixedRate(task, initialDelay, period, unit);
        }

        @Override
        public ScheduledTask schedulePeriodic(Runnable task, long initialDelay, long period, AgentTimeUnit unit) {
            // Fixed delay: each run starts the given period after the previous run ends, whereas
            // fixed rate times it from the previous start.
            return scheduleWithFixedDelay(task, initialDelay, period, unit);
        }

        @Override
        public boolean cancel(Runnable task) {
            return remove(task);
        }

        @Override
        public boolean remove(Runnable task) {
            // For a task that is not in the map, it falls back to the pool's own remove;
            // cancel(false) lets a run already in progress finish.
            ScheduledFuture<?> future = futures.remove(task);
            return future != null ? future.cancel(false) : pool.remove(task);
        }

        private ScheduledTask track(Runnable task, ScheduledFuture<?> future) {
            // Finished futures are pruned before each insert, so one-shot tasks that already ran
            // do not pile up in the map.
            for (Iterator<ScheduledFuture<?>> it = futures.values().iterator(); it.hasNext();) {
                if (it.next().isDone()) {
                    it.remove();
                }
            }
            futures.put(task, future);
            return new Task(future);
        }

        /**
         * @return whether the task may be queued: always for an unbounded executor, else while the queue is
         *         under its capacity or the policy lets it be dropped quietly
         */
        private boolean admit(Object task) {
            // The queue also holds periodic tasks waiting for their next run: with capacity 10 and
            // 10 periodic tasks scheduled, every further task meets the policy.
            if (capacity <= 0 || pool.getQueue().size() < capacity) {
                return true;
            }
            // A bounded executor needs a non-null policy, because switching on null throws
            // NullPointerException.
            switch (policy) {
            case EXCEPTION_IF_BOUND_EXCEEDED:
                throw new RejectedExecutionException(name + " " + capacity);
            case WARN_IF_BOUND_EXCEEDED:
                if (log != null) {
                    log.warn(name + " " + capacity + " " + task);
                }
                return false;
            case CALL_ACTION_IF_BOUND_EXCEEDED:
                if (handler != null) {
                    handler.onBoundExceeded(task);
                }
                return false;
            // Any other policy drops the task with no log line and no callback.
            default:
                return false;
            }
        }

        private Runnable measured(final Runnable task) {
            // The map and the caller keep the original task, while the pool runs this wrapper.
            if (!(task instanceof PeriodicTask)) {
                return task;
            }
            return new Runnable() {
                @Override
                public void run() {
                    // Read on every run, so measurement can start or stop between runs without
                    // rescheduling.
                    AgentRunnableMeasurerHolder holder = measurerProvider;
                    IAgentRunnableMeasurer measurer = holder == null ? null : holder.getMeasurer();
                    if (measurer == null || !measurer.isMeasurementStarted((PeriodicTask) task)) {
                        task.run();
                        return;
                    }
                    // The finally block reports even when the task throws; the exception still
                    // propagates, which stops the later runs of a periodic schedule.
                    long start = measurer.getStartTimeInNanos();
                    long startCpu = measurer.getStartCPUTimeInNanos();
                    try {
                        task.run();
                    } finally {
                        measurer.onAgentRunnableComplete(start, startCpu, (PeriodicTask) task);
                    }
                }
            };
        }

        private static TimeUnit toTimeUnit(AgentTimeUnit unit) {
            return unit.toTimeUnit();
        }
    }

    private static final class Task implements ScheduledTask {
        private final ScheduledFuture<?> future;

        Task(ScheduledFuture<?> future) {
            this.future = future;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return future.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }

        @Override
        public Object get(long timeoutMillis) throws InterruptedException, ExecutionException, TimeoutException {
            return future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        }

        @Override
        public boolean awaitStop(long timeoutMillis) {
            // A task in mid-run is marked cancelled without being interrupted, so true can come
            // back before its current run ends.
            if (future.cancel(false) || future.isDone()) {
                return true;
            }
            try {
                future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                return true;
            } catch (java.util.concurrent.CancellationException e) {
                return true;
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the calling thread still sees it.
                Thread.currentThread().interrupt();
                return false;
            } catch (ExecutionException e) {
                return true;
            } catch (TimeoutException e) {
                return false;
            }
        }

        @Override
        public void stop(boolean mayInterruptIfRunning) {
            future.cancel(mayInterruptIfRunning);
        }
    }
}
