package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;

import java.util.Collections;
import java.util.List;

/**
 * The backend discovery rules of the JDBC exit calls, as the last transaction configuration gave
 * them ({@link JdbcInstrumentationService#configure}), with whether only the default rules were given.
 */
public final class JdbcExitPointRegistry {
    private static final JdbcExitPointRegistry instance = new JdbcExitPointRegistry();

    private volatile List<ExitCallRule2> rules = Collections.emptyList();
    private volatile boolean defaultOnly;

    private JdbcExitPointRegistry() {
    }

    public static JdbcExitPointRegistry getInstance() {
        return instance;
    }

    /** Replaces the rules. */
    public synchronized void update(List<ExitCallRule2> rules, boolean defaultOnly) {
        this.rules = Collections.unmodifiableList(rules);
        this.defaultOnly = defaultOnly;
    }
}
