package com.fenvetra.ee.agent.appagent.kernel.spi;

public interface ServiceLocator extends IServiceLocator {
}
