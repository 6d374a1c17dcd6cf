package com.fenvetra.ee.agent.appagent.services.transactionmonitor.binary.remoting;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the RMI (binary remoting) exit call rules in force, as ConfiguredRulesMonitor hands them over with
 * every transaction configuration: the rules, their identity options bound to the RMI properties, and
 * whether RMI exit points are active.
 */
public final class RemotingRules {
    private static final RemotingRules instance = new RemotingRules();

    private volatile List<ExitCallRule2> rules = Collections.emptyList();
    private volatile boolean active;

    private RemotingRules() {
    }

    public static RemotingRules getInstance() {
        return instance;
    }

    public void applyRules(List<ExitCallRule2> exitCallRules, boolean active) {
        this.rules = Collections.unmodifiableList(new ArrayList<ExitCallRule2>(exitCallRules));
        this.active = active;
    }
}
