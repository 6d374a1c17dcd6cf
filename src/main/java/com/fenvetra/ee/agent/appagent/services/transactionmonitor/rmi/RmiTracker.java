package com.fenvetra.ee.agent.appagent.services.transactionmonitor.rmi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;

/**
 * The RMI calls a thread has open (one tracker per agent). When a thread's transaction ends the
 * transaction monitor drops what the thread still holds, as it does for JDBC calls.
 */
public final class RmiTracker {

    private static final RmiTracker INSTANCE = new RmiTracker();

    /** The RMI exit call the current thread is in, if any. */
    private final ThreadLocal<ExitCallNode> currentCall = new ThreadLocal<ExitCallNode>();

    private RmiTracker() {
    }

    public static RmiTracker getInstance() {
        return INSTANCE;
    }

    /** Drops the RMI call state of the current thread. */
    public void clear() {
        currentCall.remove();
    }
}
