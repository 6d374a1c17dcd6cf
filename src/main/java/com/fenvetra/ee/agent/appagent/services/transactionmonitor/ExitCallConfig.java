package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;

/**
 * The exit call configuration shared by the exit call registry and the transaction definitions:
 * the configuration manager the transaction monitor sets when it initializes.
 */
public final class ExitCallConfig {
    private static final ExitCallConfig INSTANCE = new ExitCallConfig();

    private volatile IConfigManager configManager;

    private ExitCallConfig() {
    }

    public static ExitCallConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigManager(final IConfigManager configManager) {
        this.configManager = configManager;
    }

    public IConfigManager getConfigManager() {
        return this.configManager;
    }
}
