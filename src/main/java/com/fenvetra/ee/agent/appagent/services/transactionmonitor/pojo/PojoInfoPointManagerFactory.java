/*
 * A Dagger factory that builds a PojoInfoPointManager from an instrumentation context provider and
 * a kernel context provider. Both providers are resolved only when get() is called.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PojoInfoPointManagerFactory implements Factory<PojoInfoPointManager> {
        private final Provider<InstrumentationContext> bciEngineProvider;
private final Provider<AgentKernelContext> kernelProvider;

/**
 * The null checks are asserts, so they run only when the JVM has assertions enabled.
 */
public PojoInfoPointManagerFactory(Provider<InstrumentationContext> bciEngineProvider, Provider<AgentKernelContext> kernelProvider) {    assert bciEngineProvider != null;
    this.bciEngineProvider = bciEngineProvider;
    assert kernelProvider != null;
this.kernelProvider = kernelProvider;
}

@Override
public PojoInfoPointManager get() {    return new PojoInfoPointManager((InstrumentationContext) bciEngineProvider.get(), (AgentKernelContext) kernelProvider.get());
}

    public static Factory<PojoInfoPointManager> create(Provider<InstrumentationContext> bciEngineProvider, Provider<AgentKernelContext> kernelProvider) {
        return new PojoInfoPointManagerFactory(bciEngineProvider, kernelProvider);
    }
}
