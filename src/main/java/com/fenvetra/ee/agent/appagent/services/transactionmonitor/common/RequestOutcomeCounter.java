/*
 * Tallies finished requests as a RequestObserver: recordTime adds one request and its time, and
 * each outcome callback bumps its own counter. Each counter is a separate AtomicLong, so callbacks
 * on any thread update it without a lock, but reads see each counter alone rather than a joint
 * snapshot.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.RequestObserver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts how the finished requests went: their number and total time, and how many stalled, were
 * very slow, slow or normal.
 */
public class RequestOutcomeCounter implements RequestObserver {
    private final AtomicLong requests = new AtomicLong();
    private final AtomicLong totalTime = new AtomicLong();
    private final AtomicLong stalls = new AtomicLong();
    private final AtomicLong verySlow = new AtomicLong();
    private final AtomicLong slow = new AtomicLong();
    private final AtomicLong normal = new AtomicLong();

    @Override
    public void recordTime(final long time, final TransactionContext2 request) {
        this.requests.incrementAndGet();
        // Two calls with times 120 and 80 leave requests at 2 and totalTime at 200; the unit is
        // whatever the callers pass.
        this.totalTime.addAndGet(time);
    }

    @Override
    public void onStall(final TransactionContext2 request) {
        this.stalls.incrementAndGet();
    }

    @Override
    public void onVerySlow(final TransactionContext2 request) {
        this.verySlow.incrementAndGet();
    }

    @Override
    public void onSlow(final TransactionContext2 request) {
        this.slow.incrementAndGet();
    }

    @Override
    public void onNormal(final int elapsedTime, final TransactionContext2 request) {
        this.normal.incrementAndGet();
    }

    /**
     * A concurrent recordTime may already have counted its request but not yet added its time when
     * this reads.
     */
    public long getTotalTime() {
        return this.totalTime.get();
    }

    public long getStallCount() {
        return this.stalls.get();
    }
}
