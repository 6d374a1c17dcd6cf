package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

/**
 * The JDBC settings the transaction monitor applies from its configuration.
 */
public final class JdbcConfig {
    private static final JdbcConfig instance = new JdbcConfig();

    /** How deep nested JDBC calls are followed; the monitor sets it from its settings (3 when not set). */
    private volatile int maxDepth = 3;

    private JdbcConfig() {
    }

    public static JdbcConfig getInstance() {
        return instance;
    }

    public void setMaxDepth(int maxDepth) {
        this.maxDepth = maxDepth;
    }
}
