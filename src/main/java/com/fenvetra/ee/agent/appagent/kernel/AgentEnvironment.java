package com.fenvetra.ee.agent.appagent.kernel;

import java.io.File;

import javax.inject.Inject;

/**
 * The started agent's directories as the services need them, read from {@link AgentContext2}.
 */
public class AgentEnvironment {
    /** Same name as JavaAgent.confDirName: the configuration directory under the install directory. */
    private static final String CONF_DIR_NAME = "conf";

    private final AgentContext2 context;

    @Inject
    public AgentEnvironment() {
        this(AgentContext2.getInstance());
    }

    public AgentEnvironment(AgentContext2 context) {
        this.context = context;
    }

    public static AgentEnvironment current() {
        return new AgentEnvironment(AgentContext2.getInstance());
    }

    public String getConfigDirectory() {
        return context.getInstallDirectory() + File.separator + CONF_DIR_NAME;
    }
}
