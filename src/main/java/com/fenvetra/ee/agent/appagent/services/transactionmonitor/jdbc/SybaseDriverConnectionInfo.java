package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

/**
 * The Sybase names of a connection made through the other Sybase driver; the server is asked the same way.
 */
public class SybaseDriverConnectionInfo extends SybaseConnectionInfo {
    private static final SybaseDriverConnectionInfo INSTANCE = new SybaseDriverConnectionInfo();

    protected SybaseDriverConnectionInfo() {
    }

    public static SybaseDriverConnectionInfo getInstance() {
        return INSTANCE;
    }
}
