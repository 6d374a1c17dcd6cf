package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * A service of the kernel itself.
 */
public interface KernelService extends Service {
}
