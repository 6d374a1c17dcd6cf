package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;

/**
 * Holds the agent's running transaction monitor. The monitor registers itself here when it is
 * created; interceptors that are not handed the monitor (info points, the agent context) read it
 * through {@link #getMonitor()}.
 */
public class TransactionMonitorHolder {
    private static final TransactionMonitorHolder INSTANCE = new TransactionMonitorHolder();

    private volatile TransactionMonitor monitor;

    protected TransactionMonitorHolder() {
    }

    public static TransactionMonitorHolder getInstance() {
        return INSTANCE;
    }

    /** Makes the given monitor the running one. */
    public void register(TransactionMonitor monitor) {
        this.monitor = monitor;
    }

    /** The running transaction monitor, or null before one is created. */
    public static TransactionMonitor getMonitor() {
        return INSTANCE.monitor;
    }
}
