package com.fenvetra.ee.agent.appagent.kernel;

/**
 * Agent-wide data-collection settings of the kernel that the request collectors check: whether the
 * attributes of a request's HTTP session may be collected with the request data. Off until enabled.
 */
public final class KernelSettings {

    private static final KernelSettings instance = new KernelSettings();

    private volatile boolean sessionDataEnabled;
    private volatile boolean methodSplitEnabled;
    private volatile boolean xmlPayloadEnabled;

    private KernelSettings() {
    }

    public static KernelSettings getInstance() {
        return instance;
    }

    /** Whether the attributes of the request's HTTP session are collected with the request data. */
    public boolean isSessionDataEnabled() {
        return sessionDataEnabled;
    }

    /** Whether servlet rules may split a transaction by a method call of the request. */
    public boolean isMethodSplitEnabled() {
        return methodSplitEnabled;
    }

    /** Whether servlet rules may name a transaction from the request's XML payload. */
    public boolean isXmlPayloadEnabled() {
        return xmlPayloadEnabled;
    }
}
