/*
 * Times repeated runs of a task: workers block on the shared start latch so they begin together,
 * and count down the end latch so the caller can wait for all of them before reading the per-run
 * times.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import java.util.concurrent.CountDownLatch;

/**
 * Runs a benchmark task a number of times once the start signal is given and records
 * each run's time in milliseconds.
 */
class WorkerThread implements Runnable {
    private final Runnable task;
    private final long[] results;
    private final CountDownLatch startSignal;
    private final CountDownLatch endSignal;

    WorkerThread(Runnable task, int iterations, CountDownLatch startSignal, CountDownLatch endSignal) {
        this.task = task;
        this.results = new long[iterations];
        this.startSignal = startSignal;
        this.endSignal = endSignal;
    }

    public void run() {
        try {
            startSignal.await();
            for (int i = 0; i < results.length; i++) {
                long start = System.currentTimeMillis();
                task.run();
                results[i] = System.currentTimeMillis() - start;
            }
        } catch (InterruptedException e) {
            // If the wait is interrupted, no run happens and every result stays 0.
            Thread.currentThread().interrupt();
        } finally {
            // This sits in finally so the waiting caller is released even when the task throws.
            endSignal.countDown();
        }
    }

    long[] getResults() {
        return results;
    }
}
