package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.resolver.ConnectionSettings;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.net.InetAddress;

/**
 * Resolves the type of the agent that runs: the one its agent info names, else the one the agent was
 * started as (see {@link AgentContext2#getAgentType()}).
 */
final class AgentTypeResolver {

    private AgentTypeResolver() {
    }

    static AgentType resolve() {
        return AgentContext2.getInstance().getAgentType();
    }

    /** The runtime info's logger, named after its class until {@link AgentRuntimeInfo#resetLogger()}. */
    static Logger2 createLogger() {
        return new LogWrapper(Logger.getLogger(AgentRuntimeInfo.class));
    }

    /**
     * Resolves the host the runtime info describes; it is ready once its connection settings are valid.
     * Returns whether the info is initialized (tier and runtime id known).
     */
    static boolean initialize(AgentRuntimeInfo info, String tierName, ConnectionSettings cs, String runtimeId) {
        try {
            info.hostName = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            info.logger.warn("host name: " + e);
        }
        info.ready = cs != null && cs.isValid();
        return tierName != null && runtimeId != null;
    }

    /** Renames the agent the runtime info describes. */
    static void applyName(AgentRuntimeInfo info, String displayName) {
        info.agentName = displayName;
    }
}
