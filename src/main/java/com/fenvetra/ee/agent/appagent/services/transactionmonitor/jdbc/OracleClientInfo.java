package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

/**
 * What the agent sets on Oracle connections for database monitoring to correlate with: the index
 * of the client id among the connection's end-to-end metrics (1 unless configured).
 */
final class OracleClientInfo {
    private static volatile int clientIdIndex = 1;

    private OracleClientInfo() {
    }

    static void setClientIdIndex(int index) {
        clientIdIndex = index;
    }
}
