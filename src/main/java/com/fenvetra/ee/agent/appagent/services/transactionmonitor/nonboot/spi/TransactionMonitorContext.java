package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;

/**
 * What the transaction monitors see of the agent's transaction monitoring context. The current
 * context is the agent context the agent component created.
 */
public interface TransactionMonitorContext {
    /** The current context, or null before the agent context is created. */
    static TransactionMonitorContext getInstance() {
        return AgentContext.getInstance();
    }

    /** Whether the data of requests' HTTP sessions may be used (the kernel's session data setting). */
    default boolean isSessionEnabled() {
        return com.fenvetra.ee.agent.appagent.kernel.KernelSettings.getInstance().isSessionDataEnabled();
    }

    /** Whether servlet rules that split transactions by a method call are applied (the kernel's setting). */
    default boolean isMethodSplitEnabled() {
        return com.fenvetra.ee.agent.appagent.kernel.KernelSettings.getInstance().isMethodSplitEnabled();
    }

    /** Whether servlet rules that name transactions from the XML payload are applied (the kernel's setting). */
    default boolean isXmlConfigEnabled() {
        return com.fenvetra.ee.agent.appagent.kernel.KernelSettings.getInstance().isXmlPayloadEnabled();
    }
}
