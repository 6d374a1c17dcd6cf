/*
 * AgentKernel adds no members; it is IAgentKernel under another name.
 */
package com.fenvetra.ee.agent.appagent.kernel.spi;

public interface AgentKernel extends IAgentKernel {
}
