package com.fenvetra.ee.agent.appagent.kernel.spi;

import com.fenvetra.ee.util.spi.TaskScheduler;

import java.lang.instrument.Instrumentation;

/**
 * The kernel as its services see it.
 */
public interface AgentKernelSpi extends InternalServiceContext {
    Instrumentation getInstrumentation();

    Service lookupNode(Class type);

    String getInstallDir();

    String getAgentRuntimeDir();

    String getNodeDirName();

    IKernel getKernel();

    RuntimeState getListener();

    TaskScheduler getUtilHandle();

    /** The running service registered under the given type: the one {@link #lookupNode(Class)} finds. */
    @Override
    default Object getService(Class<?> serviceType) {
        return lookupNode(serviceType);
    }
}
