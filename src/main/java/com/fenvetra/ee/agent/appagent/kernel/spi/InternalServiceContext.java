package com.fenvetra.ee.agent.appagent.kernel.spi;

public interface InternalServiceContext extends ServiceContext {
}
