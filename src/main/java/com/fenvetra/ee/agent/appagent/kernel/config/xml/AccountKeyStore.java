package com.fenvetra.ee.agent.appagent.kernel.config.xml;

/**
 * Holds the account key of a configuration channel, and the node name the controller computed for
 * this JVM's node when none was configured.
 */
class AccountKeyStore {
    private static volatile String nodeName;

    private final AppAgentConfig config;
    private volatile String accountKey;

    AccountKeyStore(AppAgentConfig config) {
        this.config = config;
    }

    void store(String accountKey) {
        this.accountKey = accountKey;
    }

    String load() {
        return accountKey;
    }

    static void setNodeName(String computedNodeName) {
        nodeName = computedNodeName;
    }
}
