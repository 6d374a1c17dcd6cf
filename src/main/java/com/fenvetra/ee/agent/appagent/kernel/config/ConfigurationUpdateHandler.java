package com.fenvetra.ee.agent.appagent.kernel.config;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigState;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Told when an answer of the controller (metric registration, event upload, clock sync) says the
 * agent's configuration changed on the controller: the configuration session refreshes at once,
 * instead of waiting for its next poll.
 */
public final class ConfigurationUpdateHandler {
    private static final Logger logger = Logger.getLogger(ConfigurationUpdateHandler.class);

    private ConfigurationUpdateHandler() {
    }

    public static void handle(String source, Object request, Object response) {
        ConfigChannel channel = AgentContext2.getInstance().getSessionContext();
        if (channel == null) {
            return;
        }
        if (logger.isDebugEnabled()) {
            logger.debug(source + " " + response);
        }
        ConfigState state = channel.getState();
        if (state != null) {
            state.handle(channel);
        }
    }
}
