package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

/**
 * The JDBC state of one thread: whether a database call is in progress on it.
 */
public class TransactionContext {
    private boolean started;

    public TransactionContext(boolean started) {
        this.started = started;
    }

    public void start() {
        this.started = true;
    }

    public void end() {
        this.started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
