package com.fenvetra.ee.util.javaspecific.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.util.collections.bounded.BoundsPolicy;
import com.fenvetra.ee.util.collections.bounded.OverflowHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThrottledScheduledExecutorTest {

    @Test
    public void runsDelayedAndPeriodicTasksThenShutsDown() throws Exception {
        ThrottledScheduledExecutor pool = new ThrottledScheduledExecutor(2);
        ScheduledFuture<String> delayed = pool.schedule(new Callable<String>() {
            public String call() {
                return "done";
            }
        }, 50, TimeUnit.MILLISECONDS);
        final CountDownLatch runs = new CountDownLatch(3);
        pool.scheduleAtFixedRate(new Runnable() {
            public void run() {
                runs.countDown();
            }
        }, 0, 10, TimeUnit.MILLISECONDS);

        assertEquals("done", delayed.get(5, TimeUnit.SECONDS));
        assertTrue(runs.await(5, TimeUnit.SECONDS));
        assertTrue(pool.getPoolSize() <= 2);

        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        try {
            pool.execute(runs::countDown);
            throw new AssertionError("accepted after shutdown");
        } catch (RejectedExecutionException expected) {
        }
    }

    @Test
    public void fullQueueHandsTaskToOverflowHandler() {
        final List<Object> overflow = new ArrayList<Object>();
        ThrottledScheduledExecutor pool = new ThrottledScheduledExecutor(1, 1, BoundsPolicy.CALL_ACTION_IF_BOUND_EXCEEDED,
                new OverflowHandler() {
                    public void onOverflow(Object rejected) {
                        overflow.add(rejected);
                    }
                }, Executors.defaultThreadFactory());
        pool.schedule(new Runnable() {
            public void run() {
            }
        }, 1, TimeUnit.HOURS);
        ScheduledFuture<?> dropped = pool.schedule(new Runnable() {
            public void run() {
            }
        }, 1, TimeUnit.HOURS);
        assertEquals(1, overflow.size());
        assertTrue(dropped.isCancelled());
        pool.shutdownNow();
    }
}
