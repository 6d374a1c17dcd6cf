package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.ee.agent.appagent.kernel.AppAgentContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigState;

/**
 * Base of the states of the configuration session: each knows the configuration channel
 * ({@link AppAgentConfig}) and the agent kernel it registers with. Entering a state handles it.
 */
public abstract class ConfigStateBase implements ConfigState {

    protected final AppAgentConfig kernel;
    protected final AppAgentContext context;

    protected ConfigStateBase(AppAgentConfig kernel, AppAgentContext context) {
        this.kernel = kernel;
        this.context = context;
    }

    @Override
    public void enter(ConfigChannel channel) {
        handle(channel);
    }
}
