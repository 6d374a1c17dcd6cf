package com.fenvetra.ee.agent.appagent.kernel.spi;

public interface InternalServiceContext extends ServiceContext {
    /** The running service registered under the given type, or null. */
    Object getService(Class<?> serviceType);
}
