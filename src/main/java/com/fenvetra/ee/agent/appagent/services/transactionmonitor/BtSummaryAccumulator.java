package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transientoperations.LiveModeBtSummaryInfo;

import java.util.concurrent.atomic.AtomicLong;

/**
 * How often a live mode session introspected requests of one business transaction (by name and entry
 * point type), with the last business transaction it saw them run in.
 */
public class BtSummaryAccumulator {

    private final String btName;
    private final String entryPointName;
    private final AtomicLong count;
    private volatile BtSnapshot lastSnapshot;

    public BtSummaryAccumulator(String btName, String entryPointName, int count) {
        this.btName = btName;
        this.entryPointName = entryPointName;
        this.count = new AtomicLong(count);
    }

    public void increment() {
        count.incrementAndGet();
    }

    /** Counts a request that ran in the given business transaction. */
    public void record(BtSnapshot snapshot) {
        lastSnapshot = snapshot;
        count.incrementAndGet();
    }

    public LiveModeBtSummaryInfo toSummaryInfo() {
        LiveModeBtSummaryInfo info = new LiveModeBtSummaryInfo();
        info.setBtName(btName);
        info.setCount(count.get());
        return info;
    }
}
