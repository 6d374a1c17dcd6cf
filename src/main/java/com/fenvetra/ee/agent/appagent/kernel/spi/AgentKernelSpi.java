package com.fenvetra.ee.agent.appagent.kernel.spi;

import com.fenvetra.ee.util.spi.TaskScheduler;

import java.lang.instrument.Instrumentation;

/**
 * The kernel as its services see it.
 */
public interface AgentKernelSpi extends ServiceContext {
    Instrumentation getInstrumentation();

    Service lookupNode(Class type);

    String getInstallDir();

    String getAgentRuntimeDir();

    String getNodeDirName();

    IKernel getKernel();

    RuntimeState getListener();

    TaskScheduler getUtilHandle();
}
