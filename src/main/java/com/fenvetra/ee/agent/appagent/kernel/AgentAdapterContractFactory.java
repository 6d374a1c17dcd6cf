/*
 * Dagger-style Factory that hands out the adapter contract held by an AgentKernelContext, asking
 * the component anew on every get call.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of the agent adapter the kernel context holds.
 */
public final class AgentAdapterContractFactory implements Factory<AgentAdapterContract> {
    private final AgentKernelContext component;

    public AgentAdapterContractFactory(AgentKernelContext component) {
        // Checked only when assertions are enabled.
        assert component != null;
        this.component = component;
    }

    @Override
    public AgentAdapterContract get() {
        // A null adapter from the component fails here with a NullPointerException carrying this
        // message instead of being injected.
        return Preconditions.checkNotNull(component.getAdapterContract(),
                "Cannot return null from a non-@Nullable component method");
    }

    public static Factory<AgentAdapterContract> create(AgentKernelContext component) {
        return new AgentAdapterContractFactory(component);
    }
}
