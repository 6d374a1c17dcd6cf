/*
 * Describes one application server the registry looks for: its name and type, the argument for
 * creating its MBean server, the ObjectName pattern and attribute that identify it, and how the
 * expected value is matched. Every field except serverInfo is final and set once in the
 * constructor.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

/**
 * One application server the registry looks for: how its MBean server is created (if the agent
 * must create it), the ObjectName pattern that shows the server is present, and the attribute
 * whose value (by prefix or by substring) identifies it.
 */
public class ServerEntry {
    private final String name;
    private final String serverType;
    private final String factoryArgument;
    private final String objectNamePattern;
    private final String attributeName;
    private final String expectedValue;
    /**
     * These two flags are independent; ServerEntryLoader sets at most one of them from the match
     * attribute, so both may be false.
     */
    private final boolean prefixMatch;
    private final boolean containsMatch;
    private final boolean createServer;
    /**
     * This is the only mutable field; it is volatile, so a value stored through setServerInfo by
     * one thread is seen by readers on other threads.
     */
    private volatile String serverInfo;

    public ServerEntry(String name, String serverType, String factoryArgument, String objectNamePattern,
            String attributeName, String expectedValue, boolean prefixMatch, boolean containsMatch,
            boolean createServer) {
        this.name = name;
        this.serverType = serverType;
        this.factoryArgument = factoryArgument;
        this.objectNamePattern = objectNamePattern;
        this.attributeName = attributeName;
        this.expectedValue = expectedValue;
        this.prefixMatch = prefixMatch;
        this.containsMatch = containsMatch;
        this.createServer = createServer;
    }

    public String getName() {
        return name;
    }

    public String getServerType() {
        return serverType;
    }

    public String getFactoryArgument() {
        return factoryArgument;
    }

    public String getObjectNamePattern() {
        return objectNamePattern;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getExpectedValue() {
        return expectedValue;
    }

    public boolean isPrefixMatch() {
        return prefixMatch;
    }

    public boolean isContainsMatch() {
        return containsMatch;
    }

    public boolean shouldCreateServer() {
        return createServer;
    }

    public String getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(String serverInfo) {
        this.serverInfo = serverInfo;
    }

    @Override
    public String toString() {
        // Shows only the name, type and pattern, for example "srv[jmx, d:type=Server]"; the match
        // settings and serverInfo are left out.
        return name + "[" + serverType + ", " + objectNamePattern + "]";
    }
}
