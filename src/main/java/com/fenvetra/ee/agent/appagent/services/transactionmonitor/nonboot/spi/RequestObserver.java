package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * Told how each finished request went: its times, and whether it stalled, was very slow, slow or normal.
 */
public interface RequestObserver {

    void recordTime(long time, TransactionContext2 request);

    void onStall(TransactionContext2 request);

    void onVerySlow(TransactionContext2 request);

    void onSlow(TransactionContext2 request);

    void onNormal(int elapsedTime, TransactionContext2 request);
}
