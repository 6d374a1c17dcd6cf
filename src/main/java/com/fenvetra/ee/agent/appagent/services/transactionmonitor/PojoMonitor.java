package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionLog;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * The POJO monitor's shared parts: the log its data gatherers write the gathered invocation data
 * to, and the heap counting state the transaction monitor holds (its thread policy, updated from
 * the agent's service properties), which the heap counter monitor applies.
 */
public final class PojoMonitor {

    static final Logger logger = Logger.getLogger(PojoMonitor.class.getName());

    private PojoMonitor() {
    }

    /** The running transaction monitor's heap counting state; the default state before one runs. */
    public static TransactionLog getHeapCountingState() {
        TransactionMonitor monitor = AgentContext.getTransactionMonitor();
        TransactionLog state = monitor != null ? monitor.getThreadPolicy() : null;
        return state != null ? state : ThreadPolicy.DEFAULT;
    }
}
