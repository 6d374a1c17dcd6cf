package com.fenvetra.ee.agent.appagent.kernel.spi;

public interface KernelContext extends AgentKernelSpi, ServiceLocator {
    /** Both lookups find the running service registered under the type ({@link #lookupNode(Class)}). */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object getService(Class serviceType) {
        return lookupNode(serviceType);
    }
}
