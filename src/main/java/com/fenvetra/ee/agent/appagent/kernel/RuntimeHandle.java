package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IAgentKernel;

/**
 * The handle on the running agent that the agent component hands out: its kernel, with the agent's
 * install and runtime directories and its configuration manager.
 */
public interface RuntimeHandle extends IAgentKernel {
}
