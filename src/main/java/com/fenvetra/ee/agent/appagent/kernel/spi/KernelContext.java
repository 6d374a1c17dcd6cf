package com.fenvetra.ee.agent.appagent.kernel.spi;

public interface KernelContext extends AgentKernelSpi {
}
