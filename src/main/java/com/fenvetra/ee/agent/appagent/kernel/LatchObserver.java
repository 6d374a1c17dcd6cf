package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.commonservices.metricgeneration.MetricCollector;
import com.fenvetra.ee.agent.commonservices.metricgeneration.MetricObserver;

import java.util.Observable;
import java.util.concurrent.CountDownLatch;

/**
 * Releases a latch once the metric collector has finished a collection within the given time of its
 * start: the agent's first timely metric round, which the startup check waits for.
 */
public class LatchObserver implements MetricObserver {

    private final CountDownLatch latch;
    private final long timeoutMillis;
    private volatile long startedAt;

    public LatchObserver(CountDownLatch latch, long timeoutMillis) {
        this.latch = latch;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void update(Observable observable, Object signal) {
        long now = System.currentTimeMillis();
        if (signal == MetricCollector.generationStarted) {
            startedAt = now;
        } else if (signal == MetricCollector.generationFinished && startedAt != 0 && now - startedAt <= timeoutMillis) {
            latch.countDown();
        }
    }
}
