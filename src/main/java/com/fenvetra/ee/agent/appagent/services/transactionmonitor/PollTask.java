package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Applies the current heap counting state to the heap counter monitor periodically, while heap
 * counting is active.
 */
class PollTask implements Runnable {

    private final HeapCounterMonitor monitor;

    PollTask(HeapCounterMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        monitor.applyState(PojoMonitor.getHeapCountingState());
    }
}
