package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * What a service is handed by the kernel that starts it.
 */
public interface ServiceContext {
    IKernel getKernel();
}
