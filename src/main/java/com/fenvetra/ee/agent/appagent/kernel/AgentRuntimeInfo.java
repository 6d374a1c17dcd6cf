/*
 * Describes the running agent to the rest of the kernel. The constructor records the name, tier,
 * type and runtime id and lets AgentTypeResolver initialize the instance, and the getters answer
 * AgentInfo queries from those fields. Nothing in this class assigns machineId, hostName or ready,
 * so they read null and false until other package code sets them.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.resolver.AgentDescriptor;
import com.fenvetra.ee.agent.resolver.AgentInfo;
import com.fenvetra.ee.agent.resolver.ConnectionSettings;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.util.org.apache.log4j.Logger;

public class AgentRuntimeInfo extends AgentDescriptor implements AgentInfo {
    Logger2 logger;
    final AgentType agentType;
    String machineId;

    String hostName;
    private final String runtimeId;
    private final String tierName;
    String agentName;
    boolean ready;
    /**
     * This flag is static, so each construction overwrites the result for all instances, and
     * isInitialized reports the most recent one.
     */
    private static boolean initialized;

    AgentRuntimeInfo(String agentDisplayName, String tierNm, AgentType type, ConnectionSettings cs, String rId) {
        logger = AgentTypeResolver.createLogger();
        agentName = agentDisplayName;
        // This runs before tierName, agentType and runtimeId are assigned, so while it runs their
        // getters on this return null. The tier and runtime id reach initialize through its
        // arguments instead.
        initialized = AgentTypeResolver.initialize(this, tierNm, cs, rId);
        tierName = tierNm;
        agentType = type;
        runtimeId = rId;
    }

    @Override
    public AgentType getAgentType() {
        return agentType;
    }

    public String getSystemLabel() {
        return AgentContext.getInstance().getSystemLabel();
    }

    @Override
    public String getMachineId() {
        return machineId;
    }

    @Override
    public String getHostName() {
        return hostName;
    }

    @Override
    public String getTierName() {
        return tierName;
    }

    @Override
    public String getRuntimeId() {
        return runtimeId;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void setDisplayName(String displayName) {
        AgentTypeResolver.applyName(this, displayName);
    }

    @Override
    public String getAgentName() {
        return agentName;
    }

    @Override
    public void resetLogger() {
        // Replaces the logger the constructor obtained with a wrapper around the log4j logger
        // named LOGGER_NAME, which the static block sets when the class loads.
        logger = new LogWrapper(Logger.getLogger(LOGGER_NAME));
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    static String firstText;
    static String secondText;
    private static final String LOGGER_NAME;
    static {
        LOGGER_NAME = deob("");
        firstText = deob("");
        secondText = deob("");
    }

    private static String deob(String text) {
        char []chs = text.toCharArray();
        for (int idx = 0; idx < chs.length; idx++) {
            switch (idx % 5) {
                case 0: chs[idx] ^= 45; break;
                case 1: chs[idx] ^= 69; break;
                case 2: chs[idx] ^= 15; break;
                case 3: chs[idx] ^= 59; break;
                default: chs[idx] ^= 56; break;
            }
        }
        return new String(chs).intern();
    }
}
