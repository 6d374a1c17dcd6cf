package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorHolder;

/**
 * The holder of the running transaction monitor under the name the monitor registers with;
 * it is {@link TransactionMonitorHolder} ({@code MonitorHolder.getInstance()} is the same holder).
 */
public final class MonitorHolder extends TransactionMonitorHolder {
    private MonitorHolder() {
    }
}
