package com.fenvetra.ee.agent.appagent.boot.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.INonBootTransactionMonitor;

/**
 * The boot side's hold on the transaction monitor: the monitor registers itself here when it starts,
 * and boot-side code asks it for the transaction running on the current thread.
 */
public final class TransactionMonitorBoot {
    private static final TransactionMonitorBoot INSTANCE = new TransactionMonitorBoot();

    private volatile INonBootTransactionMonitor nonBootTransactionMonitor;

    private TransactionMonitorBoot() {
    }

    public static TransactionMonitorBoot getInstance() {
        return INSTANCE;
    }

    public void setNonBootTransactionMonitor(final INonBootTransactionMonitor nonBootTransactionMonitor) {
        this.nonBootTransactionMonitor = nonBootTransactionMonitor;
    }

    /** The transaction on the current thread, or null while no monitor is registered. */
    public IBootTransactionContext getCurrentTransaction() {
        final INonBootTransactionMonitor monitor = this.nonBootTransactionMonitor;
        return monitor == null ? null : monitor.getBootCurrentTransaction();
    }
}
