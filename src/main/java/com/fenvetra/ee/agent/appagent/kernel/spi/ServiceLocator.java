package com.fenvetra.ee.agent.appagent.kernel.spi;

public interface ServiceLocator extends IServiceLocator {
    /** The running service of the given type, or null. */
    <T> T getService(Class<T> serviceType);
}
